// Stand-in of the Vivo union SDK (sign-in and billing), not the real SDK: it lets the channel code run here.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {

    void onGetRealNameInfoSucc(boolean isRealNameStatus, int age);

    void onGetRealNameInfoFailed();
}
