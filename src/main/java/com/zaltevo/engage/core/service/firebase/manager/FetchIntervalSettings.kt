/*
 * Supplies one shared settings lambda that sets the Remote Config minimum fetch interval to 3
 * seconds; the private constructor leaves instance as the only object.
 */
package com.zaltevo.engage.core.service.firebase.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal class FetchIntervalSettings private constructor() : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.minimumFetchIntervalInSeconds = 3
    }

    companion object {
        val instance = FetchIntervalSettings()
    }
}
