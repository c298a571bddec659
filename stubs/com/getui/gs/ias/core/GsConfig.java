// Stand-in for the GS SDK: keeps the app id that the SDK starts with.
package com.getui.gs.ias.core;

public class GsConfig {
    private static String appId;

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
