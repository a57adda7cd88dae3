// Stand-in for the unserved Huawei location library (com.huawei.location.lite.common.log.LogConsole).
package com.huawei.location.lite.common.log;

import android.util.Log;

public final class LogConsole {
    private LogConsole() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
