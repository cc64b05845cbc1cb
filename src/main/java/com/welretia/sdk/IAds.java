/*
 * Ad calls a channel implements; only the rewarded video reports back, through a listener.
 */
package com.welretia.sdk;

public interface IAds {

    void bannerAd();

    void interstitialAd();

    void rewardedVideoAd(IAdsListener adsListener);
}
