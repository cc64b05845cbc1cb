/*
 * Immutable payment report with no getters, so it is read only through toString, which
 * WelretiaSDK.onPaid logs. The Vivo test expects orderId=UNDEFINED and an empty extension there.
 */
package com.welretia.sdk;

public class PayResult {

    private String productId;
    private String cpOrderId;
    private String orderId;
    private String extension;

    public PayResult(String productId, String cpOrderId, String orderId, String extension) {
        this.productId = productId;
        this.cpOrderId = cpOrderId;
        this.orderId = orderId;
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "productId=" + productId + ", cpOrderId=" + cpOrderId + ", orderId=" + orderId + ", extension=" + extension;
    }
}
