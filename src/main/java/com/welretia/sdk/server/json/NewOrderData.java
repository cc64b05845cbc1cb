/*
 * Order answer that carries only the order id; WelretiaSDK.newOrder fills it with the game's cp
 * order id.
 */
package com.welretia.sdk.server.json;

public class NewOrderData {

    private String cpOrderId;

    public NewOrderData(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }
}
