/*
 * Turns an error from a billing-failure request into channel output: a RioErrorResponse becomes a
 * typed failure on scope, and any other throwable, including null, is handed with errorScope to
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class BillingFailPaymentsErrorCallback(
    private val scope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>
) : (Throwable?) -> Unit {
    /**
     * Typed failures go to scope and everything else to errorScope; if parsing the raw body or
     * sending the failure throws, that exception is routed to errorScope instead.
     */
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> {
                // The raw error body is parsed into the typed model and sent as a failure
                try {
                    scope.trySend(
                        Resource.Fail(
                            RioResponse(e.headers, e.code, parseResponse(BillingFailPayments::class.java, e.rawBody))
                        )
                    )
                } catch (ex: Exception) {
                    ResponseHelper.sendExceptionError(ex, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
