/*
 * Koin singleton holding the Engage configuration: initializeLocalConfig loads it through the
 * injected use case and refreshes remote defaults, and getEngageConfig returns it, null before
 * that call. It also supplies a device ID generated once and then read from storage, plus an
 * in-memory metadata map whose writes are dropped while remotely disabled.
 */
package com.zaltevo.engage.core.config

import android.content.Context
import com.zaltevo.engage.core.RemoteConfigDefaults
import com.zaltevo.engage.core.domain.usecase.EngageConfigLoadUseCase
import com.zaltevo.engage.core.service.firebase.RemoteWorkScheduler
import com.zaltevo.engage.core.util.DeviceIds
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

@Single
internal class EngageAppParams : KoinComponent, IEngageConfig {

    private val useCase: EngageConfigLoadUseCase by inject()
    internal var engageConfig: EngageConfig? = null
    private val firebaseService: RemoteWorkScheduler by inject()
    /**
     * Lives only in memory, so values vanish with the process; only writes are guarded by the
     * remote-disable check, reads are not.
     */
    private val extraMetadata = HashMap<String, Any>()

    // Lazily inject EngageStorage on first use instead of at construction time.
    private val deviceIdHelper: EngageStorage by inject()

    override fun getDeviceId(context: Context): String {
        val applicationContext = context.applicationContext

        // A stored ID wins; otherwise a fresh one is generated and persisted before returning, so
        // later calls get the same value.
        return deviceIdHelper.getDeviceId(applicationContext) ?: run {
            val newDeviceId = DeviceIds.getDeviceId(context)
            deviceIdHelper.setDeviceId(applicationContext, newDeviceId)

            newDeviceId
        }
    }

    override fun getEngageConfig(): EngageConfig? = engageConfig

    override fun setExtraMetadata(key: String, value: Any) {
        if (firebaseService.checkRemotelyDisabled()) return
        extraMetadata[key] = value
    }

    override fun getExtraMetadata(key: String): Any? = extraMetadata[key]

    fun initializeLocalConfig(context: Context): EngageConfig {
        // Re-initialisation only logs a warning; the config below is still reloaded and replaces
        // the previous one.
        with(this.engageConfig) {
            if (this != null) {
                L.w(
                    "Engage has already been initialized but now being " +
                    "initialized again.",
                )
            }
        }

        this.engageConfig = useCase.execute(
            EngageConfigLoadUseCase.ConfigParams(context.applicationContext),
        )

        // The endpoint override is empty, so the loaded endpoint is kept
        if ("".isNotBlank()) {
            this.engageConfig!!.apply {
                RemoteConfigDefaults.clearRemoteConfig(get())
                clearEndpoint()
            }
        }
        // get() resolves the argument from Koin by the expected parameter type.
        RemoteConfigDefaults.refreshRemoteConfig(get())

        return this.engageConfig!!
    }
}
