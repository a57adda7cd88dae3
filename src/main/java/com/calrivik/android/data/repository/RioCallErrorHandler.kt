/*
 * Turns a failed cloud call into channel output. A RioErrorResponse whose raw body parses as
 * BillingFailPayments is sent as Resource.Fail on responseScope, and a parse failure or any other
 * throwable goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class RioCallErrorHandler(
    private val responseScope: ProducerScope<Resource<RioResponse<BillingFailPayments>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<BillingFailPayments>>>,
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (t is RioErrorResponse) {
            try {
                val response = RioResponse(t.headers, t.code, parseResponse(BillingFailPayments::class.java, t.rawBody))
                // trySend does not suspend; if the channel is closed or cannot take the element,
                // the send result is ignored.
                responseScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null throwable also lands here, since null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(t, errorScope)
        }
    }
}
