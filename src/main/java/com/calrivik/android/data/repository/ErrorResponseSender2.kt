/*
 * Handles a failed get-product-by-SKU call through a when expression. A RioErrorResponse's rawBody
 * is parsed as GetProductBySkuOutput and nested in RioResponse and Resource.Fail. The result is
 * then sent to flowScope. Both scopes take Any?, so no element type constrains the emitted Fail.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * A [RioErrorResponse] is parsed and sent as [Resource.Fail]; a parse failure or any other
 * throwable is handed to the error scope.
 */
internal class ErrorResponseSender2(
    private val flowScope: ProducerScope<Any?>,
    private val errorFlowScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> try {
                // Parsing happens inside the trySend argument, so a parse exception stops the send
                // and the catch below handles it.
                flowScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            e.headers,
                            e.code,
                            parseResponse(GetProductBySkuOutput::class.java, e.rawBody),
                        )
                    )
                )
            } catch (ex: Exception) {
                // In that case nothing reaches flowScope; only errorFlowScope is notified.
                ResponseHelper.sendExceptionError(ex, errorFlowScope)
            }

            else -> ResponseHelper.sendThrowableError(e, errorFlowScope)
        }
    }
}
