package com.cyrizo.a101.app.domain.usecase.notification

import com.cyrizo.a101.app.integration.PlusInterface
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SetNotificationOpenedUseCaseUse @Inject constructor(
    private val plusInterface: PlusInterface
) {
    /**
     * Emits each result the callback reports. The flow stays open until the collector cancels, so
     * take only what is needed.
     */
    operator fun invoke(id: String, type: String?): Flow<SetNotificationOpenedState> = callbackFlow {
        plusInterface.setNotificationOpened(id, type) { state ->
            trySend(state)
        }
        awaitClose { cancel() }
    }
}
