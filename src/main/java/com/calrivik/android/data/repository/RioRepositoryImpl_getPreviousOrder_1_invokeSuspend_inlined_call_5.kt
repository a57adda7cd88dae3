/*
 * Turns a failed cloud call into a stream item. A RioErrorResponse keeps its headers and code, its
 * raw body is parsed as OnlinePreviousOrderResponse, and the result is sent as Resource.Fail
 * through one producer scope. Any other throwable, including null, and any parse failure is handed
 * to ResponseHelper for the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImpl_getPreviousOrder_1_invokeSuspend_inlined_call_5(
    private val sendScope: ProducerScope<Resource<RioResponse<OnlinePreviousOrderResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlinePreviousOrderResponse>>>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val response = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(OnlinePreviousOrderResponse::class.java, throwable.rawBody)
                )
                // trySend does not suspend, and its result is not checked here.
                sendScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
