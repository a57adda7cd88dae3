/*
 * Requests subscription management for a newly built persona event and collects the resulting
 * states with the shared SubscriptionStateCollector instance.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.common.provider.PersonaEventFactory

class ManageSubscriptionCollector(
    private val viewModel: OnlineHomeViewModel
) {
    suspend operator fun invoke() {
        val persona = PersonaEventFactory.createManageSubscription()
        viewModel.subscriptionsManageUseCase.invoke(persona).collect(SubscriptionStateCollector.INSTANCE)
    }
}
