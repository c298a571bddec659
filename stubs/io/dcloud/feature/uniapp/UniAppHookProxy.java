// Stand-in for the uni-app runtime: the hook that the host calls when the app and each subprocess start.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
