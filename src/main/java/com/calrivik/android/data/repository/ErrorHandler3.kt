/*
 * Handles a failed get-orders call. A RioErrorResponse's rawBody is parsed as GetOrdersOutput and
 * sent, with its headers and status code, to flowScope as Resource.Fail. Parse exceptions and all
 * other throwables, null included, go to ResponseHelper with nodeFlowScope, which has the same
 * element type as flowScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorHandler3(
    private val flowScope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>,
    private val nodeFlowScope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // The explicit type argument fixes the RioResponse type to GetOrdersOutput,
                // matching the element type of flowScope.
                val response = RioResponse<GetOrdersOutput>(
                    throwable.headers,
                    throwable.code,
                    parseResponse(GetOrdersOutput::class.java, throwable.rawBody)
                )
                flowScope.trySend(
                    Resource.Fail(
                        response
                    )
                )
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, nodeFlowScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, nodeFlowScope)
        }
    }
}
