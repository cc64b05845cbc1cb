package com.welretia.sdk.channel.vivo.ad;

import android.app.Activity;

import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

/**
 * Keeps one loaded rewarded video ready to play and loads the next one after each playback.
 */
public class VideoAd implements VideoAdListener {

    private static final String TAG = "WelretiaSDK";
    private Activity context;
    // 视频id
    private String posId;
    private IAdsListener adsListener;
    // Vivo激励视频广告加载器
    private VivoVideoAd mVivoVideoAd;
    // 激励视频AD
    private VideoAdResponse mVideoAdResponse;
    // 广告生命周期管理
    private ActivityBridge mActivityBridge;

    public VideoAd(Activity activity, String videoId) {
        this.context = activity;
        this.posId = videoId;
    }

    /**
     * Replaces mVivoVideoAd. The result arrives later, in onAdLoad or one of the failure
     * callbacks.
     */
    public void load() {
        VivoADSDK.getInstance().logUtil.parameter("videoId:" + posId);

        VideoAdParams.Builder builder = new VideoAdParams.Builder(posId);
        mVivoVideoAd = new VivoVideoAd(this.context, builder.build(), this);
        mVivoVideoAd.loadAd();
    }

    /**
     * The listener is stored before playback so that completion can be reported through it. If
     * nothing has loaded yet, a load starts and the listener hears onAdsLoaded when it arrives.
     */
    public void show(IAdsListener adsListener) {
        this.adsListener = adsListener;
        if (mVideoAdResponse != null) {
            // The bridge comes from the current loader. onResume, onPause and onBackPressed
            // forward to it and do nothing until it is set here.
            setActivityBridge(mVivoVideoAd.getActivityBridge());
            // A response plays once.
            VideoAdResponse response = mVideoAdResponse;
            mVideoAdResponse = null;
            response.playVideoAD(this.context);
        } else {
            VivoADSDK.getInstance().logUtil.parameter("本地没有广告");
            load();
        }
    }

    public void setActivityBridge(ActivityBridge bridge) {
        this.mActivityBridge = bridge;
    }

    @Override
    public void onAdLoad(VideoAdResponse videoADResponse) {
        VivoADSDK.getInstance().logUtil.progress("广告请求成功");
        // The response is kept until show plays it.
        this.mVideoAdResponse = videoADResponse;

        // adsListener is set only by show, so the first load after init does not report to it.
        if (adsListener != null) adsListener.onAdsLoaded();
    }

    @Override
    public void onAdFailed(String error) {
        VivoADSDK.getInstance().logUtil.progress("广告请求失败：" + error);
    }

    @Override
    public void onRequestLimit() {
    }

    protected void onResume() {
        if (this.mActivityBridge != null) {
            this.mActivityBridge.onResume();
        }
    }

    protected void onPause() {
        if (this.mActivityBridge != null) {
            this.mActivityBridge.onPause();
        }
    }

    public void onBackPressed() {
        if (this.mActivityBridge != null && this.mActivityBridge.onBackPressed()) {
        }
    }

    @Override
    public void onVideoStart() {
        WelretiaAnalytics.getInstance().event("激励视频展示", null);
    }

    @Override
    public void onVideoCompletion() {
        VivoADSDK.getInstance().logUtil.progress("视频播放完成，奖励发放成功");
        WelretiaAnalytics.getInstance().event("激励视频完整播放", null);

        // The reward is signalled only here. An interrupted video (onVideoClose) gives no reward.
        if (adsListener != null) adsListener.onAdsComplete();

        // 预加载下一个视频广告
        load();
    }

    @Override
    public void onVideoClose(int currentPosition) {
        VivoADSDK.getInstance().logUtil.progress("视频播放被用户中断");
        // 预加载下一个视频广告
        load();
    }

    @Override
    public void onVideoCloseAfterComplete() {
        VivoADSDK.getInstance().logUtil.progress("视频播放完成，回到游戏界面");
    }

    @Override
    public void onVideoError(String error) {
        VivoADSDK.getInstance().logUtil.progress("视频播放错误：" + error);
    }

    @Override
    public void onFrequency() {
        VivoADSDK.getInstance().logUtil.progress("广告请求过于频繁");
    }

    @Override
    public void onNetError(String error) {
        VivoADSDK.getInstance().logUtil.progress(error);
    }
}
