/*
 * Stops the calling coroutine by cancelling the Job in its context; nothing is emitted to the
 * receiving collector.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

suspend fun FlowCollector<State<BaseResponse>>.emitAccountRepositoryImplApproveUserMatchingPermissionApiCall3(
    e: Throwable,
) {
    // Later suspension points in this coroutine then throw CancellationException.
    coroutineContext.cancel()
}
