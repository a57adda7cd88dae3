/*
 * Sends one State.loading(true) using the same state type that checkPopupForDeletedAccountFlow
 * emits, so one collector can take both.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.profile.CheckPopupForDeletedAccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<CheckPopupForDeletedAccountResponse?>>.emitCheckPopupForDeletedAccountLoading() {
    emit(State.loading(true))
}
