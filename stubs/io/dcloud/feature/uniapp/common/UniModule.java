// Stand-in for the uni-app runtime: the base of a module; the host sets both instances after creating it.
package io.dcloud.feature.uniapp.common;

import com.taobao.weex.WXSDKInstance;

import io.dcloud.feature.uniapp.UniSDKInstance;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
    public WXSDKInstance mWXSDKInstance;
}
