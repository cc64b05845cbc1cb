// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {

    String posId;

    public static class Builder {

        private InterstitialAdParams params = new InterstitialAdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
