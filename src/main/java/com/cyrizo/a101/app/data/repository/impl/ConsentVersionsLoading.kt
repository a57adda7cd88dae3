/*
 * Emits a single loading state, flagged true, into a collector of consent versions states.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.home.ConsentVersionsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<ConsentVersionsResponse>>.emitConsentVersionsLoading() {
    emit(State.loading(true))
}
