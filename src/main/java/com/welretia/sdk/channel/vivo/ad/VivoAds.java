/*
 * Maps the platform's IAds calls onto VivoADSDK. The constructor schedules SDK setup on the main
 * thread, and each ad method forwards to ShowAds with its ad type.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IAds;
import com.welretia.sdk.IAdsListener;

public class VivoAds implements IAds {

    public VivoAds(final Activity context) {

        // Setup may run later on the main thread, and ad calls made before it has run find no ad
        // objects built yet.
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                VivoADSDK.getInstance().initSDK(context, WelretiaSDK.getInstance().getSDKParams());
            }
        });
    }

    /**
     * Banner AD
     */
    @Override
    public void bannerAd() {
        VivoADSDK.getInstance().ShowAds(ADType.BANNER);
    }

    /**
     * Interstitial AD
     */
    @Override
    public void interstitialAd() {
        VivoADSDK.getInstance().ShowAds(ADType.INTERSTITIAL);
    }

    /**
     * RewardedVideo AD
     */
    @Override
    public void rewardedVideoAd(IAdsListener adsListener) {
        // The listener must be stored before ShowAds, which hands it to the video ad.
        VivoADSDK.getInstance().adsListener = adsListener;
        VivoADSDK.getInstance().ShowAds(ADType.VIDEO);
    }
}
