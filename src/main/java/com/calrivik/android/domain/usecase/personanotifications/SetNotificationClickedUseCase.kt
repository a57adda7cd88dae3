package com.calrivik.android.domain.usecase.personanotifications

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaNotificationClickedRequest
import com.calrivik.android.domain.repository.PersonaRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetNotificationClickedUseCase @Inject constructor(
    private val personaRepository: PersonaRepository
) {
    /**
     * Only type may be null. shopId, code and stream are all Strings, so swapping their order
     * still compiles but sends the wrong request.
     */
    operator fun invoke(
        shopId: String,
        code: String,
        type: String?,
        stream: String
    ): Flow<Resource<Unit>> =
        personaRepository.notificationClicked(PersonaNotificationClickedRequest(
            shopId,
            code,
            type,
            stream
        ))
}
