/*
 * Holds the channel's ad configuration and one object per ad type, and routes show requests to
 * them. initSDK reads the ids from SDKParams, initializes the Vivo ad manager with the media id,
 * builds the banner, interstitial and video objects, and preloads a video. ShowAds must come after
 * it, because those objects stay null until then.
 */
package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.log.LogUtil;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoADSDK {

    private static final String version = "3.2.0.1";
    private static VivoADSDK instance = null;

    public LogUtil logUtil = LogUtil.of("Vivo", "广告");

    private Activity context;

    // 广告回调
    public IAdsListener adsListener;

    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    private VideoAd videoAd;

    // mediaId
    private String mediaId;
    // banner id
    private String bannerId;
    // 插屏id
    private String interstitialId;
    // 视频id
    private String videoId;
    // 是否置顶
    private boolean isTop;

    private VivoADSDK() {
        logUtil.parameter("Vivo ADSDK Version: " + version);
    }

    /**
     * The instance is created on the first call and returned on every later call; the ad classes
     * log through its shared logUtil.
     */
    public static VivoADSDK getInstance() {
        if(instance == null){
            instance = new VivoADSDK();
        }
        return instance;
    }

    public void initSDK(Activity activity, SDKParams sdkParams) {
        this.context = activity;
        parseSDKParams(sdkParams);
        initSDK();
    }

    private void initSDK() {
        logUtil.parameter("mediaId:" + mediaId);

        // Vivo 初始化AdSDK
        VivoAdManager.getInstance().init(context.getApplication(), mediaId);

        // Vivo Banner广告
        bannerAd = new BannerAd(context, bannerId, isTop);

        // Vivo 插屏广告
        interstitialAd = new InterstitialAd(context, interstitialId);

        // Vivo 激励视频广告
        videoAd = new VideoAd(context, videoId);
        // Preloading lets the first rewarded video play at once instead of waiting for a load.
        videoAd.load();
    }

    private void parseSDKParams(SDKParams sdkParams) {
        mediaId = sdkParams.getString("VIVO_MEDIA_ID");
        bannerId = sdkParams.getString("VIVO_BANNER_ID");
        interstitialId = sdkParams.getString("VIVO_INTERSTITIAL_ID");
        videoId = sdkParams.getString("VIVO_VIDEO_ID");

        // ISTOP decides whether the banner sits at the top (true) or the bottom (false) of the
        // content area.
        isTop = sdkParams.getBoolean("ISTOP");
    }

    public void ShowAds(ADType adType) {
        logUtil.parameter("广告类型:" + adType);
        switch (adType) {
            case BANNER:
                bannerAd.show();
                break;
            case INTERSTITIAL:
                interstitialAd.loadWithShow();
                break;
            case VIDEO:
                // The video ad receives adsListener, which VivoAds sets just before it asks for a
                // video.
                videoAd.show(adsListener);
                break;
        }
    }
}
