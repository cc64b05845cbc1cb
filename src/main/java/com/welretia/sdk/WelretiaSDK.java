/*
 * Process-wide singleton that the channel code reports into. It holds the settings and the current
 * login, posts work to the main thread, and writes the [Welretia][SDK] log lines that the Vivo
 * tests search. A failed login leaves the stored user in place, so getSDKUserID gives the open id
 * of the last successful login until onLogout, or null before any login.
 */
package com.welretia.sdk;

import android.os.Handler;
import android.os.Looper;

import com.welretia.sdk.log.LogUtil;
import com.welretia.sdk.server.json.NewOrderData;

/**
 * What the channel reports to the game: every event is logged, the logged-in user is kept.
 */
public class WelretiaSDK {

    private static WelretiaSDK instance;
    private LogUtil logUtil = LogUtil.of("Welretia", "SDK");
    private SDKParams sdkParams;
    private UserInfo user;

    /**
     * Made on the first call; every later call returns that same object.
     */
    public static WelretiaSDK getInstance() {
        if (instance == null) {
            instance = new WelretiaSDK();
        }
        return instance;
    }

    public void setSDKParams(SDKParams sdkParams) {
        this.sdkParams = sdkParams;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void runOnMainThread(Runnable runnable) {
        // post always queues the runnable, even when called from the main thread, so it runs after
        // the current work. Robolectric tests must idle the main looper to see its effect.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void onChannelInitialized() {
        logUtil.progress("渠道初始化完成");
    }

    public void onChannelInitializeFailed(String msg) {
        logUtil.error("渠道初始化失败: " + msg);
    }

    public void onChannelLogin(UserInfo user) {
        this.user = user;
        logUtil.progress("渠道登录成功: " + user);
    }

    public void onLoginFailed(String msg) {
        logUtil.error("渠道登录失败: " + msg);
    }

    public void onLogout() {
        this.user = null;
        logUtil.progress("渠道注销");
    }

    public String getSDKUserID() {
        return user == null ? null : user.getOpenId();
    }

    /**
     * No order server here: the order is made at once, on the caller's thread, under the game's cp order id.
     */
    public void newOrder(PayParams payParams, INewOrderListener listener) {
        logUtil.progress("下单: " + payParams.getCpOrderId());
        listener.onSuccess(new NewOrderData(payParams.getCpOrderId()));
    }

    public void onPaid(PayResult payResult, int amount) {
        // amount is in fen: a price of 6 yuan is logged as 600 in VivoSDKTest.
        logUtil.progress("支付成功: " + payResult + ", 金额(分): " + amount);
    }

    public void onPayFailed(String msg) {
        logUtil.error("支付失败: " + msg);
    }
}
