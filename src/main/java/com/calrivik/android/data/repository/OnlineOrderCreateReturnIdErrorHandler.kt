/*
 * Turns a failure from the call into channel messages. A RioErrorResponse has its raw body parsed
 * into an OnlineOrderCreateReturnIdResponse and is sent on scope as Resource.Fail with its headers
 * and code. Parse failures and any other throwable, null included, go to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderCreateReturnIdErrorHandler(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val parsed = RioResponse<OnlineOrderCreateReturnIdResponse?>(
                    e.headers,
                    e.code,
                    parseResponse(OnlineOrderCreateReturnIdResponse::class.java, e.rawBody),
                )
                // trySend does not suspend, and its result is not checked.
                scope.trySend(Resource.Fail(parsed))
            } catch (parseEx: Exception) {
                ResponseHelper.sendExceptionError(parseEx, errorScope)
            }
            return
        }

        ResponseHelper.sendThrowableError(e, errorScope)
    }
}
