// Stand-in for the Rio SDK's logger (com.selradex.rio.RioLogger), which no registry serves.
package com.selradex.rio

import android.util.Log

/** Logs the SDK's messages to Logcat while logging is on ([Rio.logEnable]). */
object RioLogger {
    @Volatile
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun log(message: String?) {
        if (enabled) Log.d("Rio", message ?: "null")
    }
}
