/*
 * Emits a single loading state of true into a collector of base-response states, then returns.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<BaseResponse>>.rejectUserMatchingPermissionApiCall2() {
    emit(State.loading(true))
}
