/*
 * Disables a registered number on the server. It sends the number and the device id, authorized
 * with the bearer token held in the RegistrationStatus.
 */
package com.zaltevo.engage.core.network.registration

import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.domain.model.RegistrationStatus
import com.zaltevo.engage.core.network.AuthHeaders
import com.zaltevo.engage.core.repo.ContentDeliveryRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import java.io.IOException

@Single
internal class NumberUnregistrar(val dto: RegistrationStatusDTO) : ContentDeliveryRepository {
    /**
     * execute() blocks the calling thread. A network failure escapes as IOException, and a non-2xx
     * reply as ApiErrorException built from the status message and code. A 2xx reply returns with
     * the body unread.
     */
    @Throws(EngageException.ApiErrorException::class, IOException::class)
    override fun sendTemplate(status: RegistrationStatus, deviceId: String) {
        val res = dto.unregisterNumber(
            AuthHeaders.bearer(status.bearer),
            UnregisterPayload(status.number, deviceId)
        ).execute()
        if (res.isSuccessful) {
            L.i("Number unregistered successfully.")
        } else {
            L.e("(${res.code()}) Number could not be unregistered.\n ${res.errorBody()?.string()}")
            val message = res.message()
            L.e(message)
            throw EngageException.ApiErrorException(message, res.code())
        }
    }
}
