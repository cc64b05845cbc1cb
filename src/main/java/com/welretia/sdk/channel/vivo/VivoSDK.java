/*
 * Connects the game's common SDK layer to the vivo union SDK for login, payment, order recovery,
 * role reporting, real-name lookup and exit. A single instance is set up by initSDK, which reads
 * channel parameters, asks for the required permissions and only then initializes vivo and
 * registers its callbacks. Login and logout events from vivo are passed to WelretiaSDK and
 * recorded in a static flag that pay later reads. pay first creates an order through WelretiaSDK,
 * then signs and launches the vivo payment, caching the product id by order number so the success
 * callback can rebuild a PayResult.
 */
package com.welretia.sdk.channel.vivo;

import android.Manifest;
import android.app.Activity;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.INewOrderListener;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.PayResult;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.UserExtraData;
import com.welretia.sdk.UserInfo;
import com.welretia.sdk.log.LogUtil;
import com.welretia.sdk.server.json.NewOrderData;
import com.welretia.sdk.utils.PermissionUtil;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoQueryOrderInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VivoSDK {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static VivoSDK instance;
    /**
     * Null until initSDK runs; every VivoUnionSDK call below passes it, so initSDK must come
     * first.
     */
    private Activity context;
    public LogUtil logUtil;
    /**
     * 调试标识
     */
    private boolean debug;
    /**
     * 应用APPID
     */
    private String appId;
    /**
     * CP商户号
     */
    private String cpId;
    /**
     * sdk版本号
     */
    private static final String version = "1.0.1";
    /**
     * vivo渠道SDK版本号
     */
    private static final String vivo_version = "V4.4.2.0";
    /**
     * 应用APPKey
     */
    private String appKey;
    /**
     * 游戏版本
     */
    private String appVersion;
    /**
     * Vivo支付成功通知地址
     */
    private String notifyUrl;

    /**
     * 是否做充值功能
     */
    private boolean usePay;
    /**
     * 缓存订单信息，充值回调使用
     */
    private Map<String, String> tempOrderInfo = new HashMap<>();

    /**
     * Filled only by queryOrderResult, with the orders whose vivo query returned code 0; being a
     * HashSet, an equal OrderResultInfo is stored once.
     */
    public Set<OrderResultInfo> orderList = new HashSet<>();

    /**
     * Static and changed only by the account callbacks registered in initSDK0; pay sends an empty
     * user id when it is false.
     */
    private static boolean isLogin;


    /**
     * 当前项目中必须要获取的权限
     */
    private Map<String, String> permissions = new HashMap<String, String>() {
        {
            // Each key is a permission and each value is a label, handed together to
            // PermissionUtil.
            put(Manifest.permission.READ_PHONE_STATE, "读取电话");
            put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入内存");
        }
    };

    /**
     * Private, so getInstance is the only way to get an object; the version lines are logged once,
     * when the singleton is built.
     */
    private VivoSDK() {
        logUtil = LogUtil.of("Vivo", "支付");
        logUtil.parameter("ATSDK_Vivo version: " + version);
        logUtil.parameter("Vivo SDK version: " + vivo_version);
    }

    public static VivoSDK getInstance() {
        if (instance == null) {
            instance = new VivoSDK();
        }
        return instance;
    }

    /**
     * Parameters are parsed before init because initSDK0 reads appId, debug and usePay.
     */
    public void initSDK(Activity context, SDKParams params) {
        this.context = context;
        parseSDKParams(params);
        initSDK();
    }

    private void initSDK() {
        // vivo is initialized only from the granted callback, so nothing channel-side runs until
        // both permissions are held.
        PermissionUtil.withPermission(context, context.getPackageName(), permissions, new PermissionUtil.PermissionRequestCallback() {
            @Override
            public void granted() {
                logUtil.progress("必需权限获取完成");
                initSDK0();
            }

            @Override
            public void denied() {
                logUtil.error("无法获取必要权限 READ_PHONE_STATE，退出游戏");
                // Refusal ends the process, so no later method runs without the permissions.
                System.exit(0);
            }
        });
    }

    private void initSDK0() {
        logUtil.progress("初始化{登录与支付}渠道接入工程");

        // Initialization comes before the callbacks below are registered.
        VivoUnionSDK.initSdk(context, appId, debug);
        VivoUnionSDK.registerAccountCallback(context, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authCode) {
                WelretiaSDK.getInstance().onChannelLogin(new UserInfo(openId, userName, authCode));
                // The flag is set after WelretiaSDK has been told of the login.
                isLogin = true;
            }

            @Override
            public void onVivoAccountLogout(int result) {
                WelretiaSDK.getInstance().onLogout();
                isLogin = false;
            }

            @Override
            public void onVivoAccountLoginCancel() {
                WelretiaSDK.getInstance().onLoginFailed("用户取消登录");
                isLogin = false;
            }
        });
        // The handler that recovers orders is registered only when payment is enabled, so with
        // VIVO_PAY_ENABLE false no order queries are made.
        if (usePay) {
            VivoUnionSDK.registerOrderResultEventHandler(new OrderResultEventHandler() {
                @Override
                public void process(OrderResultInfo orderResultInfo) {
                    logUtil.parameter("process: " + orderResultInfo.toString());
                    // Each reported order is queried again and signed with this instance's
                    // credentials.
                    queryOrderResult(orderResultInfo);
                }
            });
        }
        logUtil.progress("初始化完成");
        //Vivo没有初始化回调，直接通知可用
        WelretiaSDK.getInstance().onChannelInitialized();
    }


    /**
     * Reads the channel keys from SDKParams into fields; it runs before anything uses them.
     */
    private void parseSDKParams(SDKParams params) {
        appId = params.getString("VIVO_APP_ID");
        cpId = params.getString("VIVO_CP_ID");
        debug = params.getBoolean("VIVO_DEBUG");
        appKey = params.getString("VIVO_APP_KEY");
        appVersion = params.getString("VIVO_GAME_VERSION");
        notifyUrl = params.getString("VIVO_NOTIFY_URL");

        // Decides whether initSDK0 registers the order-result handler.
        usePay = params.getBoolean("VIVO_PAY_ENABLE");

    }

    /**
     * The result does not come back here; it arrives through the account callback registered in
     * initSDK0.
     */
    public void login() {
        logUtil.progress("渠道登录中...");
        VivoUnionSDK.login(context);
    }

    public void exit() {
        // Cancel leaves the game running, while confirm ends the process at once.
        VivoUnionSDK.exit(context, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                System.exit(0);
            }
        });
    }

    /**
     * Two asynchronous steps: WelretiaSDK creates the order, and only on success is the vivo
     * payment signed and started. Failures from either step, or an exception thrown while making
     * the order request, end in onPayFailed.
     */
    public void pay(final PayParams data) {
        logUtil.progress("Vivo支付、下单中...");
        try {
            WelretiaSDK.getInstance().newOrder(data, new INewOrderListener() {
                @Override
                public void onSuccess(NewOrderData newOrderData) {
                    // Signed over the same values the builder below sets, so a field changed in
                    // one place must be changed in getSignature too.
                    String signature = getSignature(data, newOrderData);
                    String uid = WelretiaSDK.getInstance().getSDKUserID();
                    // An empty user id is sent when vivo has not reported a login.
                    if (!isLogin) uid = "";
                    //缓存订单信息
                    tempOrderInfo.put(data.getCpOrderId(), data.getProductId());

                    // The amount goes to vivo in fen, the price times 100, so a price of 6 is sent
                    // as "600". The CP order number is also sent as the extension info.
                    VivoPayInfo payInfo = new VivoPayInfo.Builder()
                            // 应用在vivo开发者平台的appId
                            .setAppId(appId)
                            // CP订单号
                            .setCpOrderNo(newOrderData.getCpOrderId())
                            // CP扩展信息
                            .setExtInfo(newOrderData.getCpOrderId())
                            // 服务端回调地址，订单在支付结束后会通知到该地址
                            .setNotifyUrl(notifyUrl)
                            // 订单金额 单位（分）
                            .setOrderAmount("" + (Integer.valueOf(data.getPrice()) * 100))
                            // 商品描述
                            .setProductDesc(data.getProductDesc())
                            // 商品名称
                            .setProductName(data.getProductName())
                            // 用户余额
                            .setBalance("" + data.getCoinNum())
                            // 用户vip等级
                            .setVipLevel(data.getVip())
                            // 用户等级
                            .setRoleLevel("" + data.getRoleLevel())
                            // 用户角色ID
                            .setRoleId(data.getRoleId())
                            // 用户角色名称
                            .setRoleName(data.getRoleName())
                            // 服务器名称
                            .setServerName(data.getServerName())
                            // 设置签名
                            .setVivoSignature(signature)
                            // 用户账户
                            .setExtUid(uid)
                            .build();

                    // Payment result codes: 0 is success, 1 is failure, and anything else is
                    // treated as cancelled or unfinished.
                    VivoUnionSDK.payV2(context, payInfo, new VivoPayCallback() {
                        @Override
                        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
                            switch (resultCode) {
                                case 1:
                                    logUtil.invocation("支付失败!");
                                    WelretiaSDK.getInstance().onPayFailed("单机充值查询到订单状态失败，不发放物品");
                                    break;
                                case 0:
                                    logUtil.invocation("支付成功!");
                                    logUtil.parameter(orderResultInfo.toString());

                                    // The product id comes from the cache filled before payment,
                                    // looked up by vivo's CP order number, and the order id is
                                    // that same number.
                                    PayResult payResult = new PayResult(tempOrderInfo.get(orderResultInfo.getCpOrderNumber()), orderResultInfo.getCpOrderNumber(), "UNDEFINED", "");
                                    // The amount reported to onPaid is vivo's product price parsed
                                    // as an integer, not the price from PayParams.
                                    WelretiaSDK.getInstance().onPaid(payResult, Integer.valueOf(orderResultInfo.getProductPrice()));
                                    //移除缓存订单
                                    tempOrderInfo.remove(orderResultInfo.getCpOrderNumber());
                                    break;
                                default:
                                    logUtil.invocation("支付未完成: " + resultCode);
                                    WelretiaSDK.getInstance().onPayFailed("支付取消或未完成, resultCode: " + resultCode);
                                    break;
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {
                    WelretiaSDK.getInstance().onPayFailed(msg);
                }
            });
        } catch (Exception e) {
            WelretiaSDK.getInstance().onPayFailed("pay failed exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void reportRoleInfo(UserExtraData userExtraData) {
        VivoRoleInfo vivoRoleInfo = new VivoRoleInfo(
                userExtraData.getRoleID(),
                userExtraData.getRoleLevel(),
                userExtraData.getRoleName(),
                userExtraData.getServerID() + "",
                userExtraData.getServerName());
        VivoUnionSDK.reportRoleInfo(vivoRoleInfo);
    }

    ////////////// Vivo sdk帮助函数 //////////////

    //订单查询
    private void queryOrderResult(OrderResultInfo orderResultInfo) {
        // Builds the parameter set that is signed for the order query.
        HashMap<String, String> queryParams = new HashMap<String, String>();
        queryParams.put("appId", appId);
        queryParams.put("cpId", cpId);
        queryParams.put("cpOrderNumber", orderResultInfo.getCpOrderNumber());
        queryParams.put("orderNumber", orderResultInfo.getTransNo());
        queryParams.put("orderAmount", orderResultInfo.getProductPrice());
        queryParams.put("version", appVersion);
        // The signature is computed with appKey over the six entries above, including the game
        // version.
        String signature = VivoSignUtils.getVivoSign(queryParams, appKey);
        VivoQueryOrderInfo.Builder queryOrderInfoBuilder =
                new VivoQueryOrderInfo.Builder(signature);
        queryOrderInfoBuilder.appId(appId)
                .cpId(cpId)
                .cpOrderNumber(orderResultInfo.getCpOrderNumber())
                .orderNumber(orderResultInfo.getTransNo())
                .orderAmount(orderResultInfo.getProductPrice());
        //向vivo sdk侧发起查询请求
        VivoUnionSDK.queryOrderResult(queryOrderInfoBuilder.build(), new QueryOrderCallback() {
            @Override
            public void onResult(int resultCode, OrderResultInfo orderResultInfo) {
                // Only code 0 adds the order to orderList; every other code is dropped without
                // logging.
                switch (resultCode) {
                    case 0:
                        orderList.add(orderResultInfo);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The entries repeat every value passed to the VivoPayInfo builder in pay, with the amount
     * likewise in fen, and are signed with appKey through VivoSignUtils.
     */
    private String getSignature(PayParams data, NewOrderData newOrderData) {
        HashMap<String, String> values = new HashMap<>();
        // 应用在vivo开发者平台的appId
        values.put("appId", appId);
        // CP订单号
        values.put("cpOrderNumber", newOrderData.getCpOrderId());
        // CP扩展信息
        values.put("extInfo", newOrderData.getCpOrderId());
        // 服务端回调地址，订单在支付结束后会通知到该地址
        values.put("notifyUrl", notifyUrl);
        // 订单金额 单位（分）
        values.put("orderAmount", "" + (Integer.valueOf(data.getPrice()) * 100));
        // 商品描述
        values.put("productDesc", data.getProductDesc());
        // 商品名称
        values.put("productName", data.getProductName());
        // 用户余额
        values.put("balance", "" + data.getCoinNum());
        // 用户vip等级
        values.put("vip", data.getVip());
        // 用户等级
        values.put("level", "" + data.getRoleLevel());
        // 用户角色ID
        values.put("roleId", data.getRoleId());
        // 用户角色名称
        values.put("roleName", data.getRoleName());
        // 服务器名称
        values.put("serverName", data.getServerName());
        // 生成签名
        return VivoSignUtils.getVivoSign(values, appKey);
    }

    /**
     * The real-name status and age are only logged; nothing is passed on to WelretiaSDK.
     */
    public void getRealNameInfo() {
        VivoUnionSDK.getRealNameInfo(context, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealNameStatus, int age) {
                logUtil.parameter("实名状态: " + isRealNameStatus + ", 年龄: " + age);
            }

            @Override
            public void onGetRealNameInfoFailed() {
                logUtil.error("获取实名信息失败");
            }
        });
    }
}
