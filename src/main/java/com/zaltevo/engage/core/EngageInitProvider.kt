/*
 * Lets AndroidX App Startup build the Koin setup when the app starts. It lists the WorkManager
 * initializer as a dependency so that initializer runs first.
 */
package com.zaltevo.engage.core

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import com.zaltevo.engage.core.di.KoinStarter
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * Initializes Engage SDK on app startup, after WorkManager has been initialized.
 */
internal class EngageInitProvider : Initializer<KoinStarter> {
    /**
     * Can throw KoinAppAlreadyStartedException if Koin was already started.
     */
    @Throws(KoinAppAlreadyStartedException::class)
    override fun create(context: Context) = KoinStarter(context)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(WorkManagerInitializer::class.java)
}
