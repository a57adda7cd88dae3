package com.calrivik.android.domain.usecase.personanotifications

import com.calrivik.android.data.remote.model.output.PersonaNotificationsResponse
import com.calrivik.android.domain.repository.PersonaRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPersonaNotificationsUseCase @Inject constructor(
    private val personaRepository: PersonaRepository
) {

    /**
     * Fail keeps only the error text, which may be null; Success may also carry null data.
     */
    sealed class PersonaNotificationsState {
        class Success(val personaNotifications: PersonaNotificationsResponse?) : PersonaNotificationsState()
        class Fail(val message: String?) : PersonaNotificationsState()
    }

    /**
     * Arguments are passed through unchanged and in this order; each Resource emitted by the
     * repository becomes one state.
     */
    operator fun invoke(
        shopId: String,
        shopSecret: String,
        did: String,
        dateFrom: String,
        type: String,
        channel: String,
        pageNumber: Int?,
        limit: Int?
    ): Flow<PersonaNotificationsState> =
        PersonaNotificationsMappingFlow(
            personaRepository.getNotifications(
                shopId,
                shopSecret,
                did,
                dateFrom,
                type,
                channel,
                pageNumber,
                limit
            )
        )
}
