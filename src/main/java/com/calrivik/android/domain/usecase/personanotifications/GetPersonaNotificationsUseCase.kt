/*
 * Fetches persona notifications through the repository and turns each Resource result into a local
 * success or fail state. The full invoke wraps the repository flow in
 * PersonaNotificationsMappingFlow, which converts items only as they are collected. The short
 * invoke fills in fixed shop values, the session's hadiDid (or an empty string), the push type,
 * Session.channel and page 1. It then takes only the first state and maps it to the shared
 * NotificationsState.
 */
package com.calrivik.android.domain.usecase.personanotifications

import com.calrivik.android.data.remote.model.output.PersonaNotificationsResponse
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem
import com.cyrizo.a101.app.domain.usecase.notification.NotificationStatus
import com.cyrizo.a101.app.domain.usecase.notification.NotificationsState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetPersonaNotificationsUseCase @Inject constructor(
    private val personaRepository: PersonaRepository
) {

    /**
     * Success holds the response, which may be null; Fail holds only the message text, which may
     * also be null.
     */
    sealed class PersonaNotificationsState {
        class Success(val personaNotifications: PersonaNotificationsResponse?) : PersonaNotificationsState()
        class Fail(val message: String?) : PersonaNotificationsState()
    }

    /**
     * Arguments reach the repository unchanged and in this order, so a null pageNumber or limit is
     * passed straight through.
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

    /**
     * The loyalty area's push messages for this device since [dateFrom], the first page of [count], as its list shows
     * them: a message not yet clicked is unread.
     */
    suspend operator fun invoke(count: Int, dateFrom: String): NotificationsState =
        when (val state = invoke("PLACEHOLDER_KEY_1", "PLACEHOLDER_KEY_2", Session.personaDidAndSeanceSession?.hadiDid.orEmpty(),
            dateFrom, "push", Session.channel, 1, count).first()) {
            is PersonaNotificationsState.Success -> NotificationsState.Success(state.personaNotifications?.payload?.messages?.map {
                // A message is READ only when statistics.clicked is true; null statistics or a
                // false clicked give UNREAD. A missing code, title or body becomes an empty string
                // and a missing date becomes 0. When payload or messages is null, Success gets a
                // null list.
                NotificationItem(it.code.orEmpty(), if (it.statistics?.clicked == true) NotificationStatus.READ else NotificationStatus.UNREAD,
                    it.title.orEmpty(), it.body.orEmpty(), it.date ?: 0L, null, it.url, it.type)
            })
            is PersonaNotificationsState.Fail -> NotificationsState.Error(Throwable(state.message))
        }
}
