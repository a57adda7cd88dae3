/*
 * Turns a failed order call into a Fail resource. A RioErrorResponse has its raw body parsed as an
 * Order and is sent to scope. Other throwables, and exceptions raised while parsing, go to scope1
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Order
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetOrderErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<Order?>>>,
    private val scope1: ProducerScope<Resource<RioResponse<Order?>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        // A null e also fails this check and takes the throwable path.
        if (e !is RioErrorResponse) {
            ResponseHelper.sendThrowableError(e, scope1)
        } else {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(Order::class.java, e.rawBody)
                )
                // trySend does not suspend, and its result is ignored here.
                scope.trySend(Resource.Fail<RioResponse<Order?>>(response))
            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, scope1)
            }
        }
    }
}
