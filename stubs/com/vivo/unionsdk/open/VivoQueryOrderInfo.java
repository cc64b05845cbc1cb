// Stand-in of the Vivo union SDK (sign-in and billing), not the real SDK: it lets the channel code run here.
package com.vivo.unionsdk.open;

public class VivoQueryOrderInfo {

    String cpOrderNumber;

    public static class Builder {

        private VivoQueryOrderInfo info = new VivoQueryOrderInfo();

        public Builder(String signature) {
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder cpId(String cpId) {
            return this;
        }

        public Builder cpOrderNumber(String cpOrderNumber) {
            info.cpOrderNumber = cpOrderNumber;
            return this;
        }

        public Builder orderNumber(String orderNumber) {
            return this;
        }

        public Builder orderAmount(String orderAmount) {
            return this;
        }

        public VivoQueryOrderInfo build() {
            return info;
        }
    }
}
