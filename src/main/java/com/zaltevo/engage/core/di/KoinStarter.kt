package com.zaltevo.engage.core.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.ksp.generated.f1

/**
 * Starts Koin with the modules of the Engage SDK.
 */
class KoinStarter @Throws(KoinAppAlreadyStartedException::class) constructor(context: Context) : KoinComponent {
    init {
        // Throws KoinAppAlreadyStartedException if a Koin application is already running in this
        // process.
        startKoin(context)
    }

    companion object {
        @JvmStatic
        @Throws(KoinAppAlreadyStartedException::class)
        fun startKoin(context: Context) {
            // Only InstanceCreationException, such as an eager instance failing during start,
            // leads to the fallback; any other exception propagates to the caller.
            try {
                org.koin.core.context.startKoin {
                    // Provide the application context in Android
                    androidContext(context.applicationContext)
                    // Log Koin using Android logcat
                    androidLogger()
                    // Use KSP-generated modules and manually defined ones
                    modules(f1.a(), EngageModules.commonModule(), EngageModules.mainModule(), EngageModules.extraModule())
                }
            } catch(e: InstanceCreationException) {
                // Creating an instance failed: restart Koin with the fallback set of modules.
                stopKoin()
                // The fallback set leaves out mainModule and extraModule. An exception thrown by
                // this second start is not caught.
                org.koin.core.context.startKoin {
                    // Provide the application context in Android
                    androidContext(context.applicationContext)
                    // Log Koin using Android logcat
                    androidLogger()
                    // Use KSP-generated modules and manually defined ones
                    modules(f1.a(), EngageModules.fallbackModule(), EngageModules.commonModule())
                }
            }
        }
    }
}
