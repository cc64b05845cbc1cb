// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.ad.video;

public class ActivityBridge {

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean onBackPressed() {
        return false;
    }
}
