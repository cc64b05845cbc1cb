/*
 * Shows a banner at the top or bottom of the activity's content root and reports its show and
 * click events to analytics. The constructor fixes the position, and each show call swaps in a
 * freshly built ad. The other listener callbacks only log.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class BannerAd implements IAdListener {

    private static final String TAG = "WelretiaSDK";
    private Activity context;
    // banner id
    private String posId;
    // Vivo Banner广告
    private VivoBannerAd mVivoBanner;
    // Banner容器
    private ViewGroup mContainer;

    // 布局参数
    private FrameLayout.LayoutParams layoutParams;

    /**
     * top picks the edge: both branches build the same wrap-content FrameLayout params and differ
     * only in gravity.
     */
    public BannerAd(Activity activity, String bannerId, boolean top) {
        this.context = activity;
        this.posId = bannerId;
        // The banner is added to the activity's root content frame, so it is drawn over the
        // existing layout instead of taking a slot inside it.
        mContainer = activity.findViewById(android.R.id.content);
        if (top) {
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.TOP;
        } else {
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * Each call removes and destroys the previous banner, builds a new VivoBannerAd and adds its
     * view to the container.
     */
    public void show() {
        VivoADSDK.getInstance().logUtil.parameter("bannerId:" + posId);
        if (mVivoBanner != null) {
            // The old view is removed before destroy so the container never keeps the view of a
            // destroyed banner.
            mContainer.removeView(mVivoBanner.getAdView());
            mVivoBanner.destroy();
        }

        BannerAdParams.Builder builder = new BannerAdParams.Builder(posId);
        // While shown, the ad refreshes itself every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        mVivoBanner = new VivoBannerAd(context, builder.build(), this);
        View adView = mVivoBanner.getAdView();
        // If the SDK returns no view, nothing is added, but mVivoBanner still holds the new ad and
        // is destroyed on the next show call.
        if (adView != null) {
            mContainer.addView(adView, layoutParams); //广告显示在界面上
        }
    }

    private void closeAD() {
        mContainer.setVisibility(View.INVISIBLE);
        mContainer.removeAllViews();
        if (mVivoBanner != null) mVivoBanner.destroy();
    }

    @Override
    public void onAdShow() {
        VivoADSDK.getInstance().logUtil.progress("onAdShow");
        WelretiaAnalytics.getInstance().event("Banner展示", null);
    }

    @Override
    public void onAdFailed(VivoAdError reason) {
        VivoADSDK.getInstance().logUtil.progress("reason: " + reason);
    }

    @Override
    public void onAdReady() {
        VivoADSDK.getInstance().logUtil.progress("onAdReady");
    }

    @Override
    public void onAdClick() {
        VivoADSDK.getInstance().logUtil.progress("onAdClick");
        WelretiaAnalytics.getInstance().event("Banner点击", null);
    }

    @Override
    public void onAdClosed() {
        VivoADSDK.getInstance().logUtil.progress("onAdClosed");
    }
}
