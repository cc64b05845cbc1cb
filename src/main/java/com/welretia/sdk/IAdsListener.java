/*
 * VivoAdsTest expects onAdsComplete after a watched video, then onAdsLoaded for the next one.
 */
package com.welretia.sdk;

/**
 * The game's rewarded-video listener.
 */
public interface IAdsListener {

    void onAdsLoaded();

    void onAdsComplete();
}
