/*
 * Supplies the FirebaseRemoteConfig bound to the "libcyd" app and serves as a lazy initializer;
 * FirebaseApp.getInstance throws IllegalStateException if that app is not yet initialized.
 */
package com.zaltevo.engage.core.service.firebase.manager

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class RemoteConfigInstanceProvider private constructor() : () -> FirebaseRemoteConfig {
    override fun invoke(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(
        FirebaseApp.getInstance("libcyd")
    )

    companion object {
        val instance = RemoteConfigInstanceProvider()
    }
}
