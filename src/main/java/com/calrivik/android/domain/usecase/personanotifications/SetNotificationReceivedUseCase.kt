/*
 * Reports to the persona repository that a notification was received. The full invoke packs its
 * four arguments, in order, into a PersonaNotificationReceivedRequest and returns the repository's
 * Resource flow. The short invoke fixes the shop id and the "android" stream.
 */
package com.calrivik.android.domain.usecase.personanotifications

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaNotificationReceivedRequest
import com.calrivik.android.domain.repository.PersonaRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SetNotificationReceivedUseCase @Inject constructor(
    private val personaRepository: PersonaRepository
) {
    operator fun invoke(
        shopId: String,
        code: String,
        type: String?,
        stream: String
    ): Flow<Resource<Unit>> =
        personaRepository.notificationReceived(PersonaNotificationReceivedRequest(
            shopId,
            code,
            type,
            stream
        ))

    /** Tells the host that the loyalty area's message [code] was received. */
    suspend operator fun invoke(code: String, type: String?) {
        // first() waits for one item and then cancels the flow. The Resource is not examined, so
        // an error result ends the call just like a success. An empty flow makes first() throw.
        invoke("PLACEHOLDER_KEY_1", code, type, "android").first()
    }
}
