// Stand-in of the Vivo union SDK (sign-in and billing), not the real SDK: it lets the channel code run here.
package com.vivo.unionsdk.open;

/**
 * Billing reads only the cp order number and the amount in fen.
 */
public class VivoPayInfo {

    String cpOrderNo;
    String orderAmount;

    public static class Builder {

        private VivoPayInfo info = new VivoPayInfo();

        public Builder setAppId(String value) {
            return this;
        }

        public Builder setCpOrderNo(String value) {
            info.cpOrderNo = value;
            return this;
        }

        public Builder setExtInfo(String value) {
            return this;
        }

        public Builder setNotifyUrl(String value) {
            return this;
        }

        public Builder setOrderAmount(String value) {
            info.orderAmount = value;
            return this;
        }

        public Builder setProductDesc(String value) {
            return this;
        }

        public Builder setProductName(String value) {
            return this;
        }

        public Builder setBalance(String value) {
            return this;
        }

        public Builder setVipLevel(String value) {
            return this;
        }

        public Builder setRoleLevel(String value) {
            return this;
        }

        public Builder setRoleId(String value) {
            return this;
        }

        public Builder setRoleName(String value) {
            return this;
        }

        public Builder setServerName(String value) {
            return this;
        }

        public Builder setVivoSignature(String value) {
            return this;
        }

        public Builder setExtUid(String value) {
            return this;
        }

        public VivoPayInfo build() {
            return info;
        }
    }
}
