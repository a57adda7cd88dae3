// Stand-in for the unserved Huawei location library (com.huawei.location.lite.common.android.context.ContextUtil).
package com.huawei.location.lite.common.android.context;

import android.content.Context;

/** The application context that the location library's classes use. */
public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static synchronized void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    public static synchronized Context getContext() {
        return context;
    }
}
