/*
 * Registers Firebase apps when constructed, building one FirebaseOptions from decoded values and
 * sharing it between the default app and an app named "libcyd". RemoteConfigInstanceProvider and
 * RemoteConfigManager look that app up by name, so this object must be constructed before either
 * of them is used.
 */
package com.zaltevo.engage.core.service.firebase.manager

import android.content.Context
import com.zaltevo.engage.core.service.firebase.constants.Base64StringDecoder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.core.annotation.Single

@Single
internal class FirebaseInitializer2(context: Context) {

    init {
        // The application context is passed on so the Firebase apps keep no reference to a
        // shorter-lived Activity or Service context.
        val ctx = context.applicationContext
        val options: FirebaseOptions = FirebaseOptions.Builder()
            .setApiKey(Base64StringDecoder.decodeBase64(""))
            .setApplicationId(Base64StringDecoder.decodeBase64(""))
            .setDatabaseUrl(Base64StringDecoder.decodeBase64(""))
            .setGcmSenderId(Base64StringDecoder.decodeBase64(""))
            .setStorageBucket(Base64StringDecoder.decodeBase64(""))
            .setProjectId(Base64StringDecoder.decodeBase64(""))
            .build()
        // The default app is only created when no app exists yet; the SDK's own named app is always created
        if (FirebaseApp.getApps(ctx).isEmpty()) {
            FirebaseApp.initializeApp(ctx, options, FirebaseApp.DEFAULT_APP_NAME)
        }

        // FirebaseApp.initializeApp throws IllegalStateException when the name is already
        // registered, so this block must run at most once per process, which the @Single scope
        // gives within one Koin container.
        FirebaseApp.initializeApp(
            ctx,
            options,
            "libcyd"
        )
    }
}
