// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad(VideoAdResponse response);

    void onAdFailed(String error);

    void onRequestLimit();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int currentPosition);

    void onVideoCloseAfterComplete();

    void onVideoError(String error);

    void onFrequency();

    void onNetError(String error);
}
