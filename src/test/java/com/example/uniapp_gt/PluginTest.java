/*
 * Robolectric tests that start the plug-in through InitProxy's two hooks and then drive the module
 * registered under "sdkPlusTest" the way the host would. The module is always built from whatever
 * class the registry holds, so the registry is emptied before every test and each test runs a
 * start hook before asking for the module. setProfile is checked by reading back the "gs_sdk"
 * SharedPreferences file. The cid getters are checked by gathering every callback value into a
 * list.
 */
package com.example.uniapp_gt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.getui.gs.sdk.GsManager;
import com.taobao.weex.WXSDKInstance;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetRegisteredModules() throws Exception {
        // The host's registry outlives a test in this JVM; each test starts from none.
        Field modules = UniSDKEngine.class.getDeclaredField("modules");
        // The field is private, so reflection has to open it; get(null) works because the map is
        // static.
        modules.setAccessible(true);
        ((Map<?, ?>) modules.get(null)).clear();
    }

    /** Creates the module as the host does: from the class registered under "sdkPlusTest". */
    private SdkPlus module() throws Exception {
        // getModule gives null while nothing is registered, so this throws NullPointerException
        // unless a start hook ran earlier in the same test.
        SdkPlus module = (SdkPlus) UniSDKEngine.getModule("sdkPlusTest").getDeclaredConstructor().newInstance();
        // The host sets both instances after construction, and this mirrors that; without these
        // lines the module sees them as null.
        module.mUniSDKInstance = new UniSDKInstance(app);
        module.mWXSDKInstance = new WXSDKInstance(app);
        return module;
    }

    private void assertStarted() {
        assertEquals(SdkPlus.class, UniSDKEngine.getModule("sdkPlusTest"));
        // A non-null cid shows that GsManager.init ran with an app id, because getGtcid gives null
        // until an app id has been taken.
        assertNotNull(GsManager.getInstance().getGtcid(app));
    }

    @Test
    public void onCreateStartsTheSdkAndRegistersTheModule() {
        new InitProxy().onCreate(app);
        assertStarted();
    }

    @Test
    public void onSubProcessCreateStartsTheSdkAndRegistersTheModule() {
        new InitProxy().onSubProcessCreate(app);
        assertStarted();
    }

    @Test
    public void setProfileIsRecordedByTheSdk() throws Exception {
        new InitProxy().onCreate(app);
        JSONObject profile = new JSONObject("{\"nickname\":\"Ann\",\"age\":30}");
        module().setProfile(profile);
        String cid = GsManager.getInstance().getGtcid(app);
        // The stub merges each profile into one JSON string under "profile_" plus the cid; with
        // the "{}" default, a missing record fails below in get with JSONException.
        JSONObject recorded = new JSONObject(app.getSharedPreferences("gs_sdk", Context.MODE_PRIVATE)
                .getString("profile_" + cid, "{}"));
        assertEquals("Ann", recorded.get("nickname"));
        // The parsed 30 is an Integer, so it equals the boxed 30 that assertEquals(Object, Object)
        // receives.
        assertEquals(30, recorded.get("age"));
    }

    @Test
    public void getGtCidAndGetGtCid1HandTheCidToTheCallback() throws Exception {
        new InitProxy().onCreate(app);
        SdkPlus module = module();
        List<Object> received = new ArrayList<>();
        module.getGtCid("cid", received::add);
        module.getGtCid1("cid", received::add);
        String cid = GsManager.getInstance().getGtcid(app);
        assertNotNull(cid);
        // Both callbacks must run before the calls return, since the list is checked at once; the
        // order shows getGtCid answered first.
        assertEquals(Arrays.asList(cid, cid), received);
    }
}
