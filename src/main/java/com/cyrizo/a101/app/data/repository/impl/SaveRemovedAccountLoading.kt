/*
 * Emits one State.loading(true) to a removed-account state collector through the suspending emit
 * call.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RemovedAccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<RemovedAccountResponse>>.emitLoading() {
    emit(
        State.loading(true)
    )
}
