package com.calrivik.android.ui.compose.online.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emit turns the loading flag on, whatever the collector holds.
 */
class MasterCardOtpStateCollector(private val model: OnlineCheckoutViewModel) {
    suspend fun emit(collector: FlowCollector<*>) {
        model.setState { copy(isLoading = true) }
    }


}
