/*
 * Singleton analytics sink that only writes each event and its parameters to the log, under
 * [Welretia][统计].
 */
package com.welretia.sdk.plugin;

import com.welretia.sdk.log.LogUtil;

import java.util.Map;

public class WelretiaAnalytics {

    private static WelretiaAnalytics instance;
    private LogUtil logUtil = LogUtil.of("Welretia", "统计");

    public static WelretiaAnalytics getInstance() {
        if (instance == null) {
            instance = new WelretiaAnalytics();
        }
        return instance;
    }

    public void event(String name, Map<String, String> params) {
        // A null params map prints as null rather than failing.
        logUtil.invocation("事件: " + name + ", 参数: " + params);
    }
}
