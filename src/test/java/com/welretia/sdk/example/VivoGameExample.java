/*
 * Runs one complete game session on the Vivo channel under Robolectric, with no assertions. Every
 * log line is printed, and the Vivo stubs answer in place of the person and the services. The
 * steps run in a game's order: settings into WelretiaSDK, init, login, role report, real-name
 * query, payment, the three ads, then exit.
 */
package com.welretia.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.vivo.unionsdk.open.VivoUnionSDK;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.PayParams;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.UserExtraData;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.channel.vivo.VivoSDK;
import com.welretia.sdk.channel.vivo.ad.VivoAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The start: does the game's part once, in order. Run: mvn -B -q test -Dtest=VivoGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class VivoGameExample {

    @Test
    public void run() {
        // Streaming ShadowLog to standard output makes the [Welretia] lines visible when this is
        // run.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The person allows both permissions.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Map<String, String> settings = new HashMap<>();
        settings.put("VIVO_APP_ID", "example-app");
        settings.put("VIVO_CP_ID", "example-cp");
        settings.put("VIVO_DEBUG", "true");
        settings.put("VIVO_APP_KEY", "example-key");
        settings.put("VIVO_GAME_VERSION", "1.0");
        settings.put("VIVO_NOTIFY_URL", "http://localhost/notify");
        settings.put("VIVO_PAY_ENABLE", "true");
        settings.put("VIVO_MEDIA_ID", "example-media");
        settings.put("VIVO_BANNER_ID", "example-banner");
        settings.put("VIVO_INTERSTITIAL_ID", "example-interstitial");
        settings.put("VIVO_VIDEO_ID", "example-video");
        // Boolean settings are text; SDKParams.getBoolean treats anything but true, in any letter
        // case, as false.
        settings.put("ISTOP", "false");
        SDKParams params = new SDKParams(settings);
        // The same settings object also goes to WelretiaSDK, which is where VivoAdsTest shows
        // VivoAds finds the banner id and ISTOP.
        WelretiaSDK.getInstance().setSDKParams(params);
        VivoSDK vivo = VivoSDK.getInstance();
        vivo.initSDK(activity, params);

        // The person at Vivo's login screen.
        VivoUnionSDK.setAccount("player", "example-open-id", "example-auth", 20);
        // In VivoSDKTest a login like this leaves the second setAccount argument as WelretiaSDK's
        // user id.
        vivo.login();

        UserExtraData role = new UserExtraData();
        role.setRoleID("role-1");
        role.setRoleLevel("10");
        role.setRoleName("Hero");
        role.setServerID(1);
        role.setServerName("S1");
        vivo.reportRoleInfo(role);
        vivo.getRealNameInfo();

        PayParams order = new PayParams();
        order.setCpOrderId("example-order-1");
        order.setProductId("gems-60");
        order.setProductName("60 gems");
        order.setProductDesc("A bag of 60 gems");
        // Whole yuan as text; a successful payment reports the price in fen, so 6 becomes 600.
        order.setPrice("6");
        order.setRoleId("role-1");
        order.setRoleName("Hero");
        order.setServerName("S1");
        vivo.pay(order);

        VivoAds ads = new VivoAds(activity);
        // Idled as in VivoAdsTest's start, so work the constructor queued on the main looper has
        // run before any ad shows.
        shadowOf(Looper.getMainLooper()).idle();
        ads.bannerAd();
        ads.interstitialAd();
        // The stub video plays through at once, so reward granted prints before next video loaded.
        ads.rewardedVideoAd(new IAdsListener() {
            @Override
            public void onAdsLoaded() {
                System.out.println("game: next video loaded");
            }

            @Override
            public void onAdsComplete() {
                System.out.println("game: reward granted");
            }
        });

        // The exit question shows and stays unanswered.
        vivo.exit();
    }
}
