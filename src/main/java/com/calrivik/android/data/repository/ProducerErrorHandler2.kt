/*
 * Error callback for the online-order call that sends each failure to one of two scopes. A
 * RioErrorResponse becomes Resource.Fail on resultScope, carrying its headers, code and raw body
 * parsed as OnlineOrderResponse. Anything else, null included, goes to the helper with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlineOrderResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ProducerErrorHandler2(
    private val resultScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlineOrderResponse::class.java, e.rawBody)
                )
                // Reached only after parsing succeeds. A parse exception skips this send and moves
                // to the catch below.
                resultScope.trySend(Resource.Fail(response))
            } catch (parseError: Exception) {
                // A body that cannot be parsed becomes an error on errorScope, not on resultScope.
                ResponseHelper.sendExceptionError(parseError, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
