// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.ad.video;

import android.app.Activity;

/**
 * A loaded video: playing it runs through to the end.
 */
public class VideoAdResponse {

    private VideoAdListener listener;

    public VideoAdResponse(VideoAdListener listener) {
        this.listener = listener;
    }

    public void playVideoAD(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
