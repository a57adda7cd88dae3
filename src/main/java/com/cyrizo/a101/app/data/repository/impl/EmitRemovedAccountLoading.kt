/*
 * Sends State.loading(true) to a collector of removed-account states and emits nothing else.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RemovedAccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<RemovedAccountResponse>>.emitRemovedAccountLoading(){
    emit(State.loading(true))
}
