/*
 * Marks a notification as opened through the repository, sends a single Success state, then
 * suspends until the channel closes.
 */
package com.cyrizo.a101.app.domain.usecase.notification

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<SetNotificationOpenedState>.SetNotificationOpenedProducer(
    useCase: com.cyrizo.a101.app.domain.usecase.notification.SetNotificationOpenedUseCaseUse,
    notificationId: String,
    messageId: String?,
) {
    useCase.notificationRepository.onNotificationOpened(notificationId, messageId)

    trySend(SetNotificationOpenedState.Success)

    // Suspends here so the channel stays open after Success until the collector cancels or closes
    // it.
    awaitClose {
        close()
    }
}
