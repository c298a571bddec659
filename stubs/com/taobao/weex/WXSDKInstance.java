// Stand-in for the Weex runtime carried by uni-app: a page instance, holding the Context that the host gives it.
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {
    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
