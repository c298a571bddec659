// Stand-in for the uni-app runtime: its log, through android.util.Log.
package io.dcloud.feature.uniapp.utils;

import android.util.Log;

public class UniLogUtils {
    public static void v(String msg) {
        Log.v("UniLogUtils", msg);
    }
}
