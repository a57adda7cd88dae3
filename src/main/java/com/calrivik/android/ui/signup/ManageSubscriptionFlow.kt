/*
 * Runs subscription management by building a request, passing it to the view model's use case and
 * collecting the resulting flow with one shared collector instance. Collecting suspends until that
 * flow completes or fails.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.common.provider.PersonaEventFactory

import kotlinx.coroutines.CoroutineScope

class ManageSubscriptionFlow(
    private val viewModel: SignUpViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val req = PersonaEventFactory.createManageSubscription()
        viewModel.subscriptionsManageUseCase(
            subscriptionsManageReq = req
        )
        .collect(
            SubscriptionStateCollector.INSTANCE
        )
    }
}
