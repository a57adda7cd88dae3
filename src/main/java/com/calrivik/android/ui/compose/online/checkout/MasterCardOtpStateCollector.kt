package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emit moves the screen to CheckoutCompletedState.flowStart, whatever the collector holds.
 */
class MasterCardOtpStateCollector(private val model: OnlineCheckoutViewModel) {
    suspend fun emit(collector: FlowCollector<*>) {
        model.setState(CheckoutCompletedState.flowStart)
    }


}
