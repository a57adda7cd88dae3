/*
 * Error callback for a request returning Order, splitting failures in two. A RioErrorResponse
 * keeps its HTTP headers and code, has its raw body parsed as Order and goes to flowScope as
 * Resource.Fail, so the caller can read the server's error payload. Anything else, a null
 * throwable included, is reported on flowScope1 through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Order
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetOrderErrorHandler2(
    private val flowScope: ProducerScope<Resource<RioResponse<Order>>>,
    private val flowScope1: ProducerScope<Resource<RioResponse<Order>>>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        when(throwable) {
            is RioErrorResponse -> {
                try {
                    val headers = throwable.headers
                    val code = throwable.code
                    // The raw body is the unparsed error text carried by the RioErrorResponse.
                    // Parsing it may throw, and the catch below handles that.
                    val body = throwable.rawBody
                    val responseData = parseResponse(
                        Order::class.java,
                        body
                    )
                    val responseResult =
                        RioResponse<Order>(
                            headers,
                            code,
                            responseData
                        )
                    flowScope.trySend(
                        Resource.Fail(responseResult)
                    )
                } catch (ex: Exception) {
                    ResponseHelper.sendExceptionError(ex, flowScope1)
                }
            }
            else -> {
                ResponseHelper.sendThrowableError(throwable, flowScope1)
            }
        }
    }
}
