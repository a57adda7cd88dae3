/*
 * Emits one loading state, with its flag set to true, into the register flow's collector and does
 * nothing else.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class HadiRegisterInlinedApiCall2(
) {
    suspend fun invoke(
        collector: FlowCollector<State<TokenResponse>>
    ) {
        collector.emit(State.loading(true))
    }
}
