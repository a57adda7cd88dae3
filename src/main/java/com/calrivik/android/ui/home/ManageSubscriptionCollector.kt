/*
 * Runs the view model's subscription management use case with a request built by
 * PersonaEventFactory. Upstream exceptions are recorded by RecordExceptionHandlerC, and each
 * emission goes to SubscriptionsManageStateCollector.INSTANCE.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.common.provider.PersonaEventFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class ManageSubscriptionCollector(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch sits before collect, so errors from the use case flow are recorded and end the
        // flow quietly instead of reaching the caller. Exceptions thrown inside the collector are
        // not caught.
        viewModel.subscriptionsManageUseCase(
            subscriptionsManageReq = PersonaEventFactory.createManageSubscription()
        ).catch(RecordExceptionHandlerC())
            .collect(SubscriptionsManageStateCollector.INSTANCE)
    }
}
