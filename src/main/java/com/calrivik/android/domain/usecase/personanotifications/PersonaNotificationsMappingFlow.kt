/*
 * Presents a Resource flow as a flow of PersonaNotificationsState by collecting it through a
 * mapping collector that wraps the caller's collector.
 */
package com.calrivik.android.domain.usecase.personanotifications

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaNotificationsResponse
import com.calrivik.android.domain.usecase.personanotifications.GetPersonaNotificationsUseCase.PersonaNotificationsState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonaNotificationsMappingFlow(private val flow: Flow<Resource<PersonaNotificationsResponse>>) : Flow<PersonaNotificationsState> {
    /**
     * Nothing is mapped ahead of time, so each collect call runs the upstream flow again.
     */
    override suspend fun collect(collector: FlowCollector<PersonaNotificationsState>) {
        flow.collect(PersonaNotificationsMappingCollector(collector))
    }
}
