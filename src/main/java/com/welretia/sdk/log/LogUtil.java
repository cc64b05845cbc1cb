/*
 * Each instance fixes its prefix when it is created. Every line goes to the single tag
 * WelretiaSDK, errors at error level and all other kinds at info level.
 */
package com.welretia.sdk.log;

import android.util.Log;

/**
 * Writes the SDK's log lines under one tag, each led by its channel and part, e.g. [Vivo][支付].
 */
public class LogUtil {

    private static final String TAG = "WelretiaSDK";
    private String prefix;

    private LogUtil(String channel, String part) {
        this.prefix = "[" + channel + "][" + part + "] ";
    }

    public static LogUtil of(String channel, String part) {
        return new LogUtil(channel, part);
    }

    /**
     * parameter, progress and invocation differ only in name: all three write identical info
     * lines.
     */
    public void parameter(String msg) {
        Log.i(TAG, prefix + msg);
    }

    public void progress(String msg) {
        Log.i(TAG, prefix + msg);
    }

    public void invocation(String msg) {
        Log.i(TAG, prefix + msg);
    }

    public void error(String msg) {
        Log.e(TAG, prefix + msg);
    }
}
