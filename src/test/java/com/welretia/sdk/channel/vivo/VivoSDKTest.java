/*
 * Robolectric tests that drive the VivoSDK singleton against the Vivo union SDK stub and check
 * results mostly by searching the log lines ShadowLog captures. setUp builds a fresh resumed
 * activity, grants the two permissions and reruns initSDK. tearDown clears the stub's account and
 * paid flag, so a login or paid state set in one test does not reach the next.
 */
package com.welretia.sdk.channel.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.UserExtraData;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.utils.PermissionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {

    private Activity activity;
    private VivoSDK vivo = VivoSDK.getInstance();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, String> settings = new HashMap<>();
        settings.put("VIVO_APP_ID", "1001");
        settings.put("VIVO_APP_KEY", "key");
        settings.put("VIVO_PAY_ENABLE", "true");
        vivo.initSDK(activity, new SDKParams(settings));
    }

    @After
    public void tearDown() {
        VivoUnionSDK.setAccount(null, null, null, 0);
        VivoUnionSDK.setPaid(false);
    }

    /**
     * Substring match over every captured message, ignoring tag and level, so a check needs only a
     * distinctive fragment such as the failure reason.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static PayParams order(String cpOrderId, String price) {
        PayParams order = new PayParams();
        order.setCpOrderId(cpOrderId);
        order.setProductId("gems");
        order.setPrice(price);
        return order;
    }

    /**
     * Reads VivoSDK's orderList field directly, which works because the test shares its package,
     * and matches entries by cp order number.
     */
    private boolean listed(String cpOrderId) {
        for (OrderResultInfo info : vivo.orderList) {
            if (info.getCpOrderNumber().equals(cpOrderId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void initTellsWelretiaTheChannelIsReady() {
        assertTrue(logged("[Welretia][SDK] 渠道初始化完成"));
    }

    @Test
    public void loginKeepsTheOpenIdAndCancelFails() {
        // The test expects the second argument back as WelretiaSDK's user id; the real-name test
        // shows that the fourth comes back as the age.
        VivoUnionSDK.setAccount("player", "open-1", "auth", 20);
        vivo.login();
        assertEquals("open-1", WelretiaSDK.getInstance().getSDKUserID());

        // An all-null account is expected to end as a cancelled login. onLoginFailed leaves the
        // stored user alone, so getSDKUserID still gives open-1 afterwards.
        VivoUnionSDK.setAccount(null, null, null, 0);
        vivo.login();
        assertTrue(logged("渠道登录失败: 用户取消登录"));
    }

    @Test
    public void payReportsUnpaidPaidAndBadPrice() {
        vivo.pay(order("unpaid-1", "6"));
        assertTrue(logged("支付失败: 单机充值查询到订单状态失败"));

        VivoUnionSDK.setPaid(true);
        vivo.pay(order("paid-1", "6"));
        // Traced: a price of 6 yuan is reported as 600 fen, with orderId the literal UNDEFINED and
        // an empty extension, in PayResult.toString's order.
        assertTrue(logged("支付成功: productId=gems, cpOrderId=paid-1, orderId=UNDEFINED, extension=, 金额(分): 600"));

        // A non-numeric price must end in onPayFailed carrying the NumberFormatException message,
        // not in an uncaught exception.
        vivo.pay(order("bad-1", "six"));
        assertTrue(logged("支付失败: pay failed exception: For input string: \"six\""));
    }

    @Test
    public void orderCheckListsOnlyPaidOrders() {
        vivo.pay(order("check-unpaid", "1"));
        VivoUnionSDK.setPaid(true);
        vivo.pay(order("check-paid", "1"));
        // Only the order placed after setPaid(true) may appear in orderList.
        assertFalse(listed("check-unpaid"));
        assertTrue(listed("check-paid"));
    }

    @Test
    public void roleReportAndRealNameInfoReachVivo() {
        UserExtraData role = new UserExtraData();
        role.setRoleID("r1");
        role.setRoleLevel("9");
        role.setRoleName("Hero");
        role.setServerID(3);
        role.setServerName("S3");
        vivo.reportRoleInfo(role);
        assertTrue(logged("roleId=r1, roleLevel=9, roleName=Hero, serverId=3, serverName=S3"));

        VivoUnionSDK.setAccount("player", "open-2", "auth", 17);
        vivo.login();
        vivo.getRealNameInfo();
        assertTrue(logged("实名状态: true, 年龄: 17"));
    }

    @Test
    public void exitCancelKeepsTheGameRunning() {
        vivo.exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs whatever the click queued on the main looper, so the dialog and the activity
        // are checked after it settles.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionUtilDeniesWhenOneIsMissing() {
        Map<String, String> permissions = new HashMap<>();
        permissions.put(Manifest.permission.READ_PHONE_STATE, "读取电话");
        permissions.put(Manifest.permission.CAMERA, "相机");
        // A one-element array lets the anonymous callback write the result, because captured
        // locals must be effectively final. withPermission calls back before it returns, so the
        // flag is already set when the assert runs.
        final boolean[] denied = {false};
        PermissionUtil.withPermission(activity, activity.getPackageName(), permissions, new PermissionUtil.PermissionRequestCallback() {
            @Override
            public void granted() {
            }

            @Override
            public void denied() {
                denied[0] = true;
            }
        });
        assertTrue(denied[0]);
    }
}
