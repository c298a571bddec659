/*
 * Runs the same setup when the uni-app host creates the main process and when it creates a
 * sub-process: it sets the GS app id, initializes GsManager with the application context, logs,
 * and registers SdkPlus as the JS module "sdkPlusTest".
 */
package com.example.uniapp_gt;

import android.app.Application;

import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.sdk.GsManager;

import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.common.UniException;
import io.dcloud.feature.uniapp.utils.UniLogUtils;

public class InitProxy implements UniAppHookProxy {


    @Override
    public void onCreate(Application application) {
       GsConfig.setAppId("YOUR_GS_APP_ID");
        GsManager.getInstance().init(application.getApplicationContext());
        UniLogUtils.v("初始化");
        // A UniException from registration is printed and not rethrown, so the hook returns
        // normally with GsManager already initialized.
        try {
            UniSDKEngine.registerModule("sdkPlusTest", SdkPlus.class);
        } catch (UniException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubProcessCreate(Application application) {
        GsConfig.setAppId("YOUR_GS_APP_ID");
        GsManager.getInstance().init(application.getApplicationContext());
        UniLogUtils.v("初始化");
        try {
            UniSDKEngine.registerModule("sdkPlusTest", SdkPlus.class);
        } catch (UniException e) {
            e.printStackTrace();
        }
    }
}
