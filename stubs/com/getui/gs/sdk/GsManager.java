// Stand-in for the GS SDK: in place of the maker's server, it gives the app a client id (cid) and
// records the user's profile under it, both in the app's SharedPreferences.
package com.getui.gs.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.getui.gs.ias.core.GsConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class GsManager {
    private static final String TAG = "GsManager";
    private static final GsManager INSTANCE = new GsManager();

    private Context context;
    private String appId;

    public static GsManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gs_sdk", Context.MODE_PRIVATE);
    }

    public void init(Context context) {
        if (GsConfig.getAppId() == null) {
            Log.w(TAG, "init: no app id set, no cid made");
            return;
        }
        this.context = context;
        this.appId = GsConfig.getAppId();
        String cid = getGtcid(context);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("cid_" + appId, cid).apply();
        }
        Log.i(TAG, "init: app id " + appId + ", cid " + cid);
    }

    public String getGtcid(Context context) {
        return appId == null ? null : prefs(context).getString("cid_" + appId, null);
    }

    public void setProfile(JSONObject profile) {
        String cid = context == null ? null : getGtcid(context);
        if (cid == null) {
            Log.w(TAG, "setProfile: SDK not started, nothing recorded");
            return;
        }
        try {
            JSONObject recorded = new JSONObject(prefs(context).getString("profile_" + cid, "{}"));
            for (Iterator<String> keys = profile.keys(); keys.hasNext(); ) {
                String key = keys.next();
                recorded.put(key, profile.get(key));
            }
            prefs(context).edit().putString("profile_" + cid, recorded.toString()).apply();
            Log.i(TAG, "setProfile: recorded for cid " + cid + ": " + recorded);
        } catch (JSONException e) {
            Log.e(TAG, "setProfile: " + e);
        }
    }
}
