/*
 * Pushes a loading state with flag true into a collector of RemoveAccountDetailResponse states.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RemoveAccountDetailResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<State<RemoveAccountDetailResponse>>.emitRemovingAccountDetailsLoading() {
    // The emit call suspends until the downstream collector has processed this state.
    emit(State.loading(true))
}
