/*
 * Startup step that registers an Android log adapter with the logging library. Its isLoggable
 * override answers false for any priority and tag, so the adapter prints nothing it receives.
 */
package com.cyrizo.a101.app.initializers

import android.app.Application
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import javax.inject.Inject

internal class LoggerInitializer @Inject constructor(
) : AppInitializer {

    override fun init(application: Application) {
        // Logging is turned off for every build.
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }
}
