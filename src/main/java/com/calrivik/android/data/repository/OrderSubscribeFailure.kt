/*
 * Turns a failed order subscription call into a channel result. A RioErrorResponse keeps its
 * headers and code, and its rawBody is parsed into OrderSubscribeOutput and sent to scope as
 * Resource.Fail. Other throwables, null included, go to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OrderSubscribeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OrderSubscribeFailure(
    private val scope: ProducerScope<Resource<RioResponse<OrderSubscribeOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<OrderSubscribeOutput>>>,

    ) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // With no braces, the whole try/catch is this if's single branch, so the else below pairs
        // with this if.
        if (e is RioErrorResponse)
            try {
                scope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(OrderSubscribeOutput::class.java, e.rawBody)
                        )
                    )
                )
            } catch (e: Exception) {
                // A failure while parsing the body or building the result is reported on
                // errorScope.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        else
            ResponseHelper.sendThrowableError(e, errorScope)
    }
}
