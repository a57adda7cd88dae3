/*
 * Emits a loading State with its flag set to true into a flow of account responses.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<AccountResponse>>.emitAccountLoading(){
    emit(State.loading(true))
}
