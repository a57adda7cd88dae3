/*
 * Cancels the Job in the caller's coroutine context, ending the account-update collection at its
 * next suspension point.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

private suspend fun FlowCollector<State<AccountResponse>>.cancelPutAccount(e: Throwable) {
    coroutineContext.cancel()
}
