/*
 * Error callback for the previous-order call. A RioErrorResponse's raw body is parsed as
 * OnlinePreviousOrderResponse and sent to scope as Resource.Fail with the error's headers and
 * code. Parse failures go to the helper with errorScope, and so does every other throwable.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class PreviousOrderErrorHandler2(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val res = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlinePreviousOrderResponse::class.java, e.rawBody)
                )
                scope.trySend(Resource.Fail(res))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null e also arrives here, since null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
