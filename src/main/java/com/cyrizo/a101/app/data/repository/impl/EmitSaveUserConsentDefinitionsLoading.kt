/*
 * Emits State.loading(true) into a BaseResponse state collector, a progress signal that carries no
 * response data.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<BaseResponse>>.emitSaveUserConsentDefinitionsLoading() {
    emit(State.loading(true))
}
