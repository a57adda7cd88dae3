/*
 * Wraps the "libcyd" Remote Config instance, passes each value through RemoteConfigDefaults, and
 * gates flags on whether EngageConfig.tokenType appears in a remote comma-separated id list.
 * Construction applies the fetch interval and local defaults and starts fetchAndActivate without
 * waiting, so early reads may see default or previously activated values. Context and EngageConfig
 * are resolved from Koin through get().
 */
package com.zaltevo.engage.core.service.firebase.manager

import android.content.Context
import com.calrivik.android.R
import com.zaltevo.engage.core.RemoteConfigDefaults
import com.zaltevo.engage.core.config.EngageConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Single
internal class RemoteConfigManager : KoinComponent {
    /**
     * Splits on commas without trimming, so a list of "a, b" yields " b", and a tokenType of "b"
     * would not match it.
     */
    private val enabledAppIds: List<String> by lazy {
        getRemoteString("remote_Enabled_App_Ids").split(',')
    }

    /**
     * Evaluated once on first access and cached, so remote changes to the id list after that are
     * not seen by this instance.
     */
    private val appIdEnabled: Boolean by lazy {
        val tokenType: String = get<EngageConfig>().tokenType
        enabledAppIds.contains(tokenType)
    }

    private val remoteConfig: FirebaseRemoteConfig by lazy(RemoteConfigInstanceProvider.instance)

    /**
     * Unlike isFeatureEnabled, a token type missing from the list makes this return false.
     */
    fun isSystemEnabled(): Boolean = appIdEnabled && RemoteConfigDefaults.getRemoteConfigBoolean(
        get(),
        "system_Remote_Disable",
        remoteConfig.getBoolean("system_Remote_Disable")
    )

    fun isAppIdEnabled(): Boolean = appIdEnabled

    fun getRemoteString(key: String): String {
        val context: Context = get()
        val env: String = remoteConfig.getString(key)
        return RemoteConfigDefaults.getRemoteConfigString(context, key, env)
    }

    /**
     * A token type missing from the list makes every feature count as enabled: with tokenType "x"
     * absent, the result is true and the key is never read.
     */
    fun isFeatureEnabled(key: String): Boolean {
        return !appIdEnabled || RemoteConfigDefaults.getRemoteConfigBoolean(
            get(), key, remoteConfig.getBoolean(key)
        )
    }

    init {
        val configSettings: FirebaseRemoteConfigSettings =
            remoteConfigSettings(FetchIntervalSettings.instance)
        val localRC: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(
            FirebaseApp.getInstance("libcyd")
        )
        // These three calls return Tasks that are not awaited, so construction finishes before the
        // settings, defaults or fetched values take effect.
        localRC.setConfigSettingsAsync(configSettings)
        localRC.setDefaultsAsync(R.xml.engage_sdk_remote_config_defaults)
        localRC.fetchAndActivate()
    }
}
