// Stand-in of the Vivo ad SDK, not the real SDK: it never fails and answers at once, on the caller's thread.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {

    private static VivoAdManager instance;

    public static VivoAdManager getInstance() {
        if (instance == null) {
            instance = new VivoAdManager();
        }
        return instance;
    }

    public void init(Application application, String mediaId) {
        // Only logs here; the real call initializes the ad SDK.
        Log.i("VivoAdManager", "init mediaId=" + mediaId);
    }
}
