/*
 * Static entry point that hands callers Engage services from Koin. Each service is held as a lazy
 * injection resolved on first access, so Koin must be started before any getter runs; only
 * challengeListenerOrNull tolerates a failed lookup.
 */
package com.zaltevo.engage.core

import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.util.EngageRestriction
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Top level place to get Engage Service Access from
 */
object ServiceLocator : KoinComponent {
    private val challengeListenerService: Lazy<ChallengeListener> = inject()
    private val listenerApiService: Lazy<EngageListenerApi> = inject()
    private val engageApiService: Lazy<EngageApi> = inject()
    private val configService: Lazy<IEngageConfig> = inject()

    @JvmStatic
    fun getListenerApi(): EngageListenerApi = listenerApiService.value

    // Resolution failures are swallowed and reported as null
    @JvmStatic
    val challengeListenerOrNull : ChallengeListener?
        get() = try {
            challengeListenerService.value
        } catch (e: Exception) {
            // A failed lookup yields null, and since the lazy caches only success, a later access
            // retries resolution.
            null
        }

    @JvmStatic
    val config: IEngageConfig
        get() = configService.value

    @JvmStatic
    fun getEngageApi(): EngageApi = engageApiService.value

    fun getUtilities(): EngageRestriction {
        // Looked up from Koin on every call instead of through a lazy field.
        return get()
    }
}
