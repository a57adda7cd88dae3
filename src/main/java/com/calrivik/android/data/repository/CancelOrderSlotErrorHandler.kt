/*
 * Routes an error from the cancel-order call into the flows. A RioErrorResponse is rebuilt as a
 * RioResponse from its headers, code and raw body, and offered to producerScope as Resource.Fail
 * through trySend, which does not suspend and whose result is ignored. Any other throwable,
 * including null, goes straight to producerScope1 through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CancelOrderOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

class CancelOrderSlotErrorHandler(
    private val producerScope: kotlinx.coroutines.channels.ProducerScope<com.calrivik.android.data.remote.model.Resource<com.calrivik.android.data.remote.model.RioResponse<com.calrivik.android.data.remote.model.output.CancelOrderOutput>>>,
    private val producerScope1: kotlinx.coroutines.channels.ProducerScope<com.calrivik.android.data.remote.model.Resource<com.calrivik.android.data.remote.model.RioResponse<com.calrivik.android.data.remote.model.output.CancelOrderOutput>>>
) : kotlin.jvm.functions.Function1<kotlin.Throwable?, kotlin.Unit> {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val response = RioResponse<CancelOrderOutput>(
                    throwable.headers,
                    throwable.code,
                    parseResponse(CancelOrderOutput::class.java, throwable.rawBody)
                )
                producerScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, producerScope1)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, producerScope1)
        }
    }
}
