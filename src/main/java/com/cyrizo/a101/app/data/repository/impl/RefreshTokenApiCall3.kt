/*
 * Cancels the job in the calling coroutine's context, so later suspending steps in that coroutine
 * end with a cancellation exception.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<TokenResponse>>.refreshTokenApiCall3(throwable: Throwable?) {
    coroutineContext.cancel()
}
