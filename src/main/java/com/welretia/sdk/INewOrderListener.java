/*
 * Result of an order request; WelretiaSDK.newOrder always answers onSuccess, on the caller's
 * thread.
 */
package com.welretia.sdk;

import com.welretia.sdk.server.json.NewOrderData;

public interface INewOrderListener {

    void onSuccess(NewOrderData newOrderData);

    void onFailure(String msg);
}
