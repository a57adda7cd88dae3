package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emit resets the screen to resetOnStart, whatever the collector holds.
 */
class CheckoutStateResetCollector(private val model: OnlineCheckoutViewModel) {
    suspend fun emit(collector: FlowCollector<*>) {
        model.setState(OnlineCheckoutStates.resetOnStart)
    }


}
