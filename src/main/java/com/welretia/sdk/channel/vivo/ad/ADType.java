/*
 * The three ad kinds, matching the banner, interstitial and video calls of IAds.
 */
package com.welretia.sdk.channel.vivo.ad;

public enum ADType {
    BANNER,
    INTERSTITIAL,
    VIDEO
}
