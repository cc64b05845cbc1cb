/*
 * Robolectric tests of VivoAds over the instant ad stubs. They check banner placement, the
 * interstitial event log, and the exact order of callbacks the game's rewarded-video listener
 * receives, recorded in calls.
 */
package com.welretia.sdk.channel.vivo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.video.VideoAdResponse;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.WelretiaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VivoAdsTest {

    private Activity activity;
    // What the game's rewarded-video listener hears, in order.
    private final List<String> calls = new ArrayList<>();
    private final IAdsListener recorder = new IAdsListener() {
        @Override
        public void onAdsLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdsComplete() {
            calls.add("complete");
        }
    };

    /**
     * Installs the settings in WelretiaSDK before building VivoAds, then idles the main looper so
     * anything queued during construction has run before the test goes on.
     */
    private VivoAds start(String isTop) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> settings = new HashMap<>();
        settings.put("VIVO_BANNER_ID", "banner-1");
        // In these tests false puts the banner at the bottom and true puts it at the top.
        settings.put("ISTOP", isTop);
        WelretiaSDK.getInstance().setSDKParams(new SDKParams(settings));
        VivoAds ads = new VivoAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return ads;
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private int bannerGravity() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // Asserts that the content frame holds exactly the banner, then returns the banner's
        // gravity.
        return ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).gravity;
    }

    @Test
    public void bannerShowsAtTheBottomOrTop() {
        start("false").bannerAd();
        assertEquals(Gravity.BOTTOM, bannerGravity());
        assertTrue(logged("事件: Banner展示"));

        start("true").bannerAd();
        assertEquals(Gravity.TOP, bannerGravity());
    }

    @Test
    public void interstitialShowsWhenReady() {
        start("false").interstitialAd();
        assertTrue(logged("事件: 插屏展示"));
    }

    @Test
    public void rewardedVideoCompletesThenLoadsTheNext() {
        start("false").rewardedVideoAd(recorder);
        // The stub plays the video straight to the end, so the reward is heard before the next
        // video reports loaded.
        assertEquals("[complete, loaded]", calls.toString());
    }

    @Test
    public void rewardedVideoLoadsAgainAfterAFailedLoadOrAnInterruption() {
        start("false");
        final VideoAd video = new VideoAd(activity, "video-1");
        // Calling the listener methods by hand simulates a failed load. The next show plays
        // nothing, and the only call heard is loaded, from a fresh load.
        video.onAdFailed("网络错误");
        video.show(recorder);
        assertEquals("[loaded]", calls.toString());

        // This response reports a close at position 3 instead of playing through, so its show
        // gives no reward.
        video.onAdLoad(new VideoAdResponse(video) {
            @Override
            public void playVideoAD(Activity activity) {
                calls.add("interrupted");
                video.onVideoClose(3);
            }
        });
        video.show(recorder);
        video.show(recorder);
        // Traced: loaded comes from the reload after the failure, then loaded from this onAdLoad,
        // then interrupted and a reload from the early close, then complete and loaded from a stub
        // video played through.
        assertEquals("[loaded, loaded, interrupted, loaded, complete, loaded]", calls.toString());
    }
}
