// Stand-in for the uni-app runtime: keeps each module class under the name that JavaScript asks for.
package io.dcloud.feature.uniapp;

import io.dcloud.feature.uniapp.common.UniException;

import java.util.HashMap;
import java.util.Map;

public class UniSDKEngine {
    private static final Map<String, Class<?>> modules = new HashMap<>();

    public static void registerModule(String name, Class<?> moduleClass) throws UniException {
        modules.put(name, moduleClass);
    }

    public static Class<?> getModule(String name) {
        return modules.get(name);
    }
}
