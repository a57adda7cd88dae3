/*
 * Cancels the Job in the calling coroutine's context, which ends the register flow at its next
 * suspension point. It emits nothing to the collector.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class HadiRegisterInlinedApiCall3(
) {
    suspend fun invoke(
        collector: FlowCollector<State<TokenResponse>>,
        e: Throwable?
    ) {
        currentCoroutineContext().cancel()
    }
}
