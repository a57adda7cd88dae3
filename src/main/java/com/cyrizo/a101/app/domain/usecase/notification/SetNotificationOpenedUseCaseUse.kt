package com.cyrizo.a101.app.domain.usecase.notification

import com.cyrizo.a101.app.integration.PlusInterface
import com.cyrizo.a101.app.integration.PlusNotificationInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SetNotificationOpenedUseCaseUse @Inject constructor(
    private val plusInterface: PlusInterface
) {
    /**
     * Emits Success once the opening is reported. The flow stays open until the collector cancels, so
     * take only what is needed.
     */
    operator fun invoke(id: String, type: String?): Flow<SetNotificationOpenedState> = callbackFlow {
        SetNotificationOpenedProducer(this@SetNotificationOpenedUseCaseUse, id, type)
    }

    internal val notificationRepository: PlusNotificationInterface get() = plusInterface
}
