/*
 * Bridges GsManager to uni-app JavaScript, with every method running on the UI thread: setProfile
 * hands the JSON object from JS to GsManager, and the two gtcid methods read the gtcid for the
 * module's Android context and pass it back through the JS callback.
 */
package com.example.uniapp_gt;

import android.content.Context;

import com.getui.gs.sdk.GsManager;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.uniapp.utils.UniLogUtils;

import org.json.JSONObject;

public class SdkPlus extends UniModule  {
    @UniJSMethod(uiThread = true)
    public void setProfile(JSONObject opt) {
        UniLogUtils.v("setProfile--"+opt);
        GsManager.getInstance().setProfile(opt);
    }
    @UniJSMethod(uiThread = true)
    public void getGtCid(String name,JSCallback success) {
        Context context =   mUniSDKInstance.getContext();
        //取出context
    UniLogUtils.v("getGtCid");
        //参数返回
        success
        .invoke(  GsManager.getInstance().getGtcid(context));
    }
    /**
     * Differs from getGtCid only in taking the context from mWXSDKInstance rather than
     * mUniSDKInstance.
     */
    @UniJSMethod(uiThread = true)
    public void getGtCid1(String name,JSCallback success) {
        Context context =   mWXSDKInstance.getContext();
        UniLogUtils.v("getGtCid1");
        //取出context
        //参数返回
        success
                .invoke(  GsManager.getInstance().getGtcid(context));
    }
}
