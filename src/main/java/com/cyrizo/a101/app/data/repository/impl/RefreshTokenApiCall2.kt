/*
 * Emits a single loading state of true into a collector of token-response states, then returns.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<TokenResponse>>.refreshTokenApiCall2() {
    emit(State.loading(true))
}
