/*
 * Turns a failed online-order creation into a message on a producer channel, used as a callback
 * that takes a possibly null throwable. A RioErrorResponse has its raw body parsed as an order
 * response and is sent as Resource.Fail on scope1. Any other error, and any failure while parsing,
 * goes to ResponseHelper on the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderErrorCallback(
    private val scope1: ProducerScope<Resource<RioResponse<OnlineOrderCreateReturnIdResponse>>>,
    private val scope: ProducerScope<*>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Parsing the raw error body can throw, so the catch keeps a bad body from escaping
            // the callback.
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlineOrderCreateReturnIdResponse::class.java, e.rawBody)
                )
                // trySend does not suspend, so this works inside a plain non-suspending callback.
                scope1.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, scope)
            }
        } else {
            // Null also lands here, because a null e is not a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, scope)
        }
    }
}
