/*
 * Bridges PlusInterface's callback-based notification fetch into a Flow: each event the callback
 * delivers is offered with trySend, and the flow stays open until the collector cancels.
 */
package com.cyrizo.a101.app.domain.usecase.notification

import com.cyrizo.a101.app.integration.PlusInterface
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetNotificationsUseCase @Inject constructor(
    private val plusInterface: PlusInterface
) {
    operator fun invoke(count: Int = 50): Flow<NotificationsState> = callbackFlow {
        plusInterface.getNotifications(count) { event ->
            trySend(event)
        }
        awaitClose { cancel() }
    }
}
