/*
 * Loads an interstitial on request and shows it as soon as the SDK reports it ready, sending show
 * and click events to analytics.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class InterstitialAd implements IAdListener {

    private static final String TAG = "WelretiaSDK";
    private Activity context;
    // 插屏id
    private String posId;
    // Vivo插屏广告
    private VivoInterstitialAd mVivoInterstitialAd;

    public InterstitialAd(Activity activity, String interstitialId) {
        this.context = activity;
        this.posId = interstitialId;
    }

    /**
     * Each call builds a new VivoInterstitialAd for posId and starts its load; the ad is displayed
     * later, in onAdReady.
     */
    public void loadWithShow() {
        VivoADSDK.getInstance().logUtil.parameter("interstitialId:" + posId);

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(posId);
        mVivoInterstitialAd = new VivoInterstitialAd(context, builder.build(), this);
        mVivoInterstitialAd.load();
    }

    @Override
    public void onAdReady() {
        VivoADSDK.getInstance().logUtil.progress("onAdReady");
        if (mVivoInterstitialAd != null) {
            // Because it is shown at once, each loadWithShow call leads to at most one display,
            // and only if the load succeeds.
            mVivoInterstitialAd.showAd();
        }
    }

    @Override
    public void onAdShow() {
        VivoADSDK.getInstance().logUtil.progress("onAdShow");
        WelretiaAnalytics.getInstance().event("插屏展示", null);
    }

    @Override
    public void onAdFailed(VivoAdError reason) {
        // A failed load is only logged and never retried, so a new loadWithShow call is the only
        // way to try again.
        VivoADSDK.getInstance().logUtil.progress("reason: " + reason);
    }

    @Override
    public void onAdClick() {
        VivoADSDK.getInstance().logUtil.progress("onAdClick");
        WelretiaAnalytics.getInstance().event("插屏点击", null);
    }

    @Override
    public void onAdClosed() {
        VivoADSDK.getInstance().logUtil.progress("onAdClosed");
    }
}
