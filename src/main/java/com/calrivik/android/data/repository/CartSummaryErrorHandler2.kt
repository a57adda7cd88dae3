/*
 * Error callback for cart summary requests that calls Session.reLaunchCartSummary on every path
 * before reporting. A RioErrorResponse is parsed into GetCartSummaryOutput, its status code is
 * passed to that call, and it is sent on scope as Resource.Fail. A parse failure, or any other
 * throwable including null, calls it without a code and goes to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

// Parsed service errors go to the flow as a failure; anything else goes to the error scope.
class CartSummaryErrorHandler2(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse<GetCartSummaryOutput>(
                        GetCartSummaryOutput::class.java,
                        e.rawBody
                    )
                )
                Session.reLaunchCartSummary(response.code)
                scope.trySend(Resource.Fail(response))
            } catch (exp: Exception) {
                // No status code is known on this path, so the call without an argument is used.
                Session.reLaunchCartSummary()
                ResponseHelper.sendExceptionError(exp, errorScope)
            }
        } else {
            Session.reLaunchCartSummary()
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
