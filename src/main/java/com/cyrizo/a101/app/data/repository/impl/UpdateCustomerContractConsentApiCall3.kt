/*
 * Cancels the Job in the calling coroutine's context and ignores the collector and cause it is
 * given, so it emits nothing.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class UpdateCustomerContractConsentApiCall3 {
    suspend fun invoke(FlowCollector: FlowCollector<State<AccountResponse>>, cause: Throwable?) {
        coroutineContext.cancel()
    }
}
