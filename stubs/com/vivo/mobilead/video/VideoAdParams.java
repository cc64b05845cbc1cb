// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.mobilead.video;

public class VideoAdParams {

    String posId;

    public static class Builder {

        private VideoAdParams params = new VideoAdParams();

        public Builder(String posId) {
            params.posId = posId;
        }

        public VideoAdParams build() {
            return params;
        }
    }
}
