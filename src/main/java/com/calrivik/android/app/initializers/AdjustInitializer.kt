/*
 * Starts the Adjust SDK at app launch with a production-environment config and its logging
 * suppressed, then registers activity callbacks that forward lifecycle changes to it.
 */
package com.calrivik.android.app.initializers

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import javax.inject.Inject

class AdjustInitializer
    @Inject
    constructor() : AppInitializer {
        override fun init(application: Application) {
            val logLevel = LogLevel.SUPRESS
            val config =
                AdjustConfig(
                    application.applicationContext,
                    "YOUR_ADJUST_APP_TOKEN",
                    "production",
                )
            config.setLogLevel(logLevel)
            Adjust.onCreate(config)
            // Registered after onCreate, so the pause and resume forwarding only begins once
            // Adjust has its config.
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        }
    }
