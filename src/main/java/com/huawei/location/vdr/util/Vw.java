/*
 * Looks up a fixed name for an Android SDK level in a map filled once at class load and then
 * wrapped as unmodifiable.
 */
package com.huawei.location.vdr.util;

import com.calrivik.android.ui.compose.dashboard.DashboardHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Vw {
    public static final Map a;
    public static String yn(int sdkInt) {
        // Returns null for any level with no entry, since HashMap.get yields null for a missing
        // key.
        return (String) a.get(Integer.valueOf(sdkInt));
    }
    static {
        HashMap hashMap = new HashMap();
        DashboardHelpers.putTwoEntries(29, hashMap, "Android10", 30, "Android11");
        DashboardHelpers.putTwoEntries(28, hashMap, "Android9", 26, "Android8");
        DashboardHelpers.putTwoEntries(27, hashMap, "Android8", 24, "Android7");
        hashMap.put(25, "Android7");
        a = Collections.unmodifiableMap(hashMap);
    }
}
