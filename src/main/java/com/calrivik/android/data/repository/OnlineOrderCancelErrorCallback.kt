/*
 * Turns the cancel call's error callback into flow emissions. A RioErrorResponse has its raw body
 * parsed as a cancel response and is sent as Resource.Fail on scope. A parse failure, or any other
 * throwable, is passed to ResponseHelper with errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderCancelErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderCancelResponse>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(OnlineOrderCancelResponse::class.java, e.rawBody),
                )
                // trySend does not suspend and its result is ignored, so the Fail is dropped if
                // the channel cannot take it.
                scope.trySend(Resource.Fail(response))
            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
