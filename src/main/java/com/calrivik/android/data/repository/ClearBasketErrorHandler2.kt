/*
 * Error callback for clearing the basket, using the top-level sendExceptionError and
 * sendThrowableError functions rather than the ResponseHelper members. A RioErrorResponse's raw
 * body is parsed into ClearBasketOutput and sent on scope as Resource.Fail with its headers and
 * code. When parsing throws, or the throwable is anything else including null, the error goes with
 * errorScope to those functions.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendExceptionError
import com.calrivik.android.data.local.model.sendThrowableError
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class ClearBasketErrorHandler2(
    private val scope: ProducerScope<Resource<RioResponse<ClearBasketOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ClearBasketOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {

        if (throwable is RioErrorResponse) {
            try {
                val typedResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(ClearBasketOutput::class.java, throwable.rawBody)
                )
                scope.trySend(Resource.Fail(typedResponse))
            } catch (e: Exception) {
                sendExceptionError(e, errorScope)
            }

        } else {
            sendThrowableError(throwable, errorScope)
        }

    }
}
