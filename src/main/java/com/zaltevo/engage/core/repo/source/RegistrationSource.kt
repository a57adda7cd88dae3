/*
 * Keeps device registration statuses in the content store and sends status templates over the
 * network. Local reads and saves go straight to the store. The networked send turns timeouts and
 * unexpected errors into EngageException types and rethrows EngageExceptions unchanged.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.repo.ContentDeliveryRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import java.net.SocketTimeoutException

@Single
class RegistrationSource(
    private val db: CydContentRepository,
    private val statusNet: ContentDeliveryRepository,
    private val prefs: PreferencesRepository,
) : DeviceStateRepository {
    override fun getDeviceStates(context: Context): List<RegistrationStatus> {
        return db.getRegistrationStatuses()
    }

    override fun clearDeviceStates(context: Context) {
        // Reads the cached statuses and writes each one as number and bearer, on its own line, to
        // the verbose log; the store itself is left as it is.
        val cachedRegs = db.getRegistrationStatuses()
        L.v("--REGISTRATIONS--", true)
        L.v(
            cachedRegs.joinToString("\n") { "${it.number} -- ${it.bearer}" },
            true
        )
    }

    /**
     * The store keeps registrations as number with bearer; the number alone is saved with no bearer yet.
     */
    override fun saveDeviceState(context: Context, number: String) {
        db.saveRegistrationStatus(RegistrationStatus(number, "", null))
    }

    /**
     * Unlike saveTemplateWithKey, this stores the status locally and sends nothing.
     */
    override fun saveTemplate(status: RegistrationStatus) {
        db.saveRegistrationStatus(status)
    }

    override fun saveTemplateWithKey(status: RegistrationStatus, deviceId: String) {
        try {
            // A SocketTimeoutException becomes NetworkTimeoutException. An EngageException passes
            // through so that its own type is kept. Anything else becomes UnknownCommandException,
            // carrying its message or a fixed fallback.
            statusNet.sendTemplate(status, deviceId)
        } catch (e: SocketTimeoutException) {
            throw EngageException.NetworkTimeoutException(
                "unregister error - timeout"
            )
        } catch (e: EngageException) {
            throw e
        } catch (e: Throwable) {
            throw EngageException.UnknownCommandException(
                e.message
                    ?: "unregister error - unknown error"
            )
        }
    }

}
