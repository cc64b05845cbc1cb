/*
 * Settings lookup over the caller's map, which is kept by reference.
 */
package com.welretia.sdk;

import java.util.Map;

/**
 * The game's settings.
 */
public class SDKParams {

    private Map<String, String> params;

    public SDKParams(Map<String, String> params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.get(key);
    }

    /**
     * A missing key, or any text other than true in any letter case, gives false.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(params.get(key));
    }
}
