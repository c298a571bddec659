/*
 * Works only through reflection, so it needs nothing of SdkPlus beyond its public methods marked
 * @UniJSMethod. Both start hooks run in turn on one Application. Then setProfile receives the JSON
 * from the profile system property, and each cid getter gets a callback that prints what it is
 * handed. ShadowLog sends the SDK's log lines to standard output alongside those prints.
 */
package com.example.uniapp_gt;

import android.app.Application;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

/**
 * Plays the uni-app host: starts the plug-in through InitProxy, then calls the "sdkPlusTest" module's
 * methods as the app's JavaScript would. Run: mvn -q test -Dtest=UniAppHostExample -Dprofile='{"nickname":"Ann"}'
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppHostExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLog.stream = System.out;
        new InitProxy().onCreate(app);
        // The second hook runs after the first on the same Application, so a repeated start must
        // not throw; the GsManager stub keeps the cid it already stored for the app id.
        new InitProxy().onSubProcessCreate(app);

        UniModule module = (UniModule) UniSDKEngine.getModule("sdkPlusTest").getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = new UniSDKInstance(app);
        module.mWXSDKInstance = new WXSDKInstance(app);

        // A profile property that is not valid JSON makes the JSONObject constructor throw
        // JSONException before any module method runs.
        String profile = System.getProperty("profile", "{\"nickname\":\"Ann\",\"age\":30}");
        jsMethod(module, "setProfile").invoke(module, new JSONObject(profile));
        for (String name : new String[] {"getGtCid", "getGtCid1"}) {
            // Arguments go in the order (String, JSCallback), and reflection throws
            // IllegalArgumentException if the found method expects another signature; each method
            // gets its own name as the String.
            jsMethod(module, name).invoke(module, name, (JSCallback)
                    data -> System.out.println(name + " callback received: " + data));
        }
    }

    private static Method jsMethod(UniModule module, String name) {
        for (Method method : module.getClass().getMethods()) {
            // getMethods lists public methods only, inherited ones included; the first annotated
            // match wins, so with overloads of one name the one picked is not fixed.
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
                return method;
            }
        }
        throw new IllegalArgumentException("no @UniJSMethod " + name);
    }
}
