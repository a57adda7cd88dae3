/*
 * Emits a single State.loading(true) into a collector of BaseResponse states for the
 * consent-definition flow.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<BaseResponse>>.emitPostUserConsentDefinitionLoading() {
    emit(State.loading(true))
}
