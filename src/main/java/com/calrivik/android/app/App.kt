/*
 * Application entry point that runs startup work once Hilt has injected it: the injected
 * initializers get the app, light mode is forced, Engage SDK logs go to standard output, and
 * Facebook app events start.
 */
package com.calrivik.android.app

import androidx.appcompat.app.AppCompatDelegate
import com.calrivik.android.app.di.DaggerAppInitializerComponent
import com.calrivik.android.app.initializers.AppInitializers
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.IEngageLoggingInterceptor
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), IEngageLoggingInterceptor {

    @Inject
    lateinit var initializers: AppInitializers

    override fun intercept(message: String, level: Int) {
        println("engage.app $message")
    }

    override fun onCreate() {
        // Hilt injects initializers inside super.onCreate, so this call must come before
        // initializers is used.
        super.onCreate()

        DaggerAppInitializerComponent.builder().build()

        initializers.init(this)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        EngageApp.Settings.setLoggingInterceptor(this)

        AppEventsLogger.activateApp(this)

        // The three flags are set before fullyInitialize so the SDK starts up with them in effect.
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }
}
