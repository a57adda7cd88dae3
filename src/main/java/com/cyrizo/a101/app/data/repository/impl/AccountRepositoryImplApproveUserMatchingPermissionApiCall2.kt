/*
 * Emits a single loading state carrying true into the receiving collector of BaseResponse states.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<BaseResponse>>.emitAccountRepositoryImplApproveUserMatchingPermissionApiCall2() {
    this.emit(State.loading(true))
}
