// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    String posId;

    public static class Builder {

        private BannerAdParams params = new BannerAdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        /**
         * Ignored here; the real builder sets banner refresh.
         */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
