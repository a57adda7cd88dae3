/*
 * Turns a failure callback into a channel message. A RioErrorResponse has its raw body parsed as
 * an OrderResponse and is sent as Resource.Fail wrapped in OrderOutput on successScope. Any other
 * throwable, and any exception raised while parsing or sending, goes to errorScope via
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OrderOutput
import com.calrivik.android.data.remote.model.output.OrderResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CreateOrderCloudObjectErrorHandler(
    private val successScope: ProducerScope<Resource<RioResponse<OrderOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OrderOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Only this type supplies the headers, code and rawBody that the Fail value is built from.
        if (error is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(OrderResponse::class.java, error.rawBody)
                )
                // trySend never suspends, and if the channel is closed the message is dropped
                // without an exception. instanceId is always null here.
                successScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            headers = errorResponse.headers,
                            code = errorResponse.code,
                            body = OrderOutput(
                                response = errorResponse.body as OrderResponse?,
                                instanceId = null
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null error also lands here.
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
