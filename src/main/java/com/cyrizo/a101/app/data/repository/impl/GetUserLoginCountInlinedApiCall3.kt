/*
 * Cancels the Job found in the calling coroutine's context, so the surrounding flow stops at its
 * next suspension point. Nothing is emitted, and a context without a Job is left as it is.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.home.UserLoginCountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class GetUserLoginCountInlinedApiCall3(
) {
    suspend fun invoke(
        collector: FlowCollector<State<UserLoginCountResponse>>,
        e: Throwable?
    ) {
        currentCoroutineContext().cancel()
    }
}
