/*
 * Adapts a collector of PersonaNotificationsState so it can take Resource values. Each incoming
 * value is translated and forwarded at once. Error and Fail both become the same Fail state,
 * carrying the nested message's text, so downstream code cannot tell them apart.
 */
package com.calrivik.android.domain.usecase.personanotifications

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaNotificationsResponse
import com.calrivik.android.domain.usecase.personanotifications.GetPersonaNotificationsUseCase.PersonaNotificationsState

import kotlinx.coroutines.flow.FlowCollector

class PersonaNotificationsMappingCollector(private val collector: FlowCollector<PersonaNotificationsState>) :
    FlowCollector<Resource<PersonaNotificationsResponse>> {
    /**
     * Success forwards data as it is, null included.
     */
    override suspend fun emit(value: Resource<PersonaNotificationsResponse>) = when (value) {
        is Resource.Error -> collector.emit(PersonaNotificationsState.Fail(value.message?.message))
        is Resource.Fail -> collector.emit(PersonaNotificationsState.Fail(value.message?.message))
        is Resource.Success -> collector.emit(PersonaNotificationsState.Success(value.data))
    }
}
