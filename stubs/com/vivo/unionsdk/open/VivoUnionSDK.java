// Stand-in of the Vivo union SDK (sign-in and billing), not the real SDK: it lets the channel code run here.
// Sign-in answers with the account that setAccount gave, else a cancel; billing answers unpaid
// unless a test's own setPaid(true) says paid. Every answer comes at once, on the caller's thread.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;
    private static OrderResultEventHandler orderResultEventHandler;
    // The account typed at the login screen, and the age of the one signed in (null: none).
    private static String userName;
    private static String openId;
    private static String authCode;
    private static int age;
    private static Integer signedInAge;
    private static boolean paid;
    private static Map<String, OrderResultInfo> paidOrders = new HashMap<>();

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk appId=" + appId + ", debug=" + debug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void registerOrderResultEventHandler(OrderResultEventHandler handler) {
        orderResultEventHandler = handler;
    }

    /**
     * The person at the login screen: the account that login answers with; a null openId means none.
     */
    public static void setAccount(String userName, String openId, String authCode, int age) {
        VivoUnionSDK.userName = userName;
        VivoUnionSDK.openId = openId;
        VivoUnionSDK.authCode = authCode;
        VivoUnionSDK.age = age;
    }

    /**
     * Only a test's own call says paid.
     */
    public static void setPaid(boolean paid) {
        VivoUnionSDK.paid = paid;
    }

    public static void login(Activity activity) {
        if (openId == null) {
            signedInAge = null;
            accountCallback.onVivoAccountLoginCancel();
        } else {
            signedInAge = age;
            accountCallback.onVivoAccountLogin(userName, openId, authCode);
        }
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        OrderResultInfo order = new OrderResultInfo(payInfo.cpOrderNo, UUID.randomUUID().toString().replace("-", ""), payInfo.orderAmount);
        Log.i(TAG, "payV2 " + order + ", paid=" + paid);
        if (paid) {
            paidOrders.put(order.getCpOrderNumber(), order);
        }
        callback.onVivoPayResult(paid ? 0 : 1, order);
        if (orderResultEventHandler != null) {
            orderResultEventHandler.process(order);
        }
    }

    public static void queryOrderResult(VivoQueryOrderInfo queryOrderInfo, QueryOrderCallback callback) {
        OrderResultInfo order = paidOrders.get(queryOrderInfo.cpOrderNumber);
        callback.onResult(order == null ? -1 : 0, order);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo roleId=" + roleInfo.roleId + ", roleLevel=" + roleInfo.roleLevel + ", roleName="
                + roleInfo.roleName + ", serverId=" + roleInfo.serverId + ", serverName=" + roleInfo.serverName);
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (signedInAge == null) {
            callback.onGetRealNameInfoFailed();
        } else {
            callback.onGetRealNameInfoSucc(true, signedInAge);
        }
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        Log.i(TAG, "exit: 确定退出游戏吗？");
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
