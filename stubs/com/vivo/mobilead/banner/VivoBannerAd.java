// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

/**
 * The banner is a placeholder: a word and the position id, white on solid blue; one view a banner.
 */
public class VivoBannerAd {

    private Activity activity;
    private BannerAdParams params;
    private IAdListener listener;
    private TextView view;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public View getAdView() {
        if (view == null) {
            view = new TextView(activity);
            view.setText("广告 " + params.posId);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.BLUE);
            listener.onAdReady();
            listener.onAdShow();
        }
        return view;
    }

    /**
     * Empty here; the real banner releases its ad.
     */
    public void destroy() {
    }
}
