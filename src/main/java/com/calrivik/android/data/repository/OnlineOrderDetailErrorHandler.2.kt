package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderDetailErrorHandler(
    private val producerScope: ProducerScope<Any?>,
    private val producerScope1: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    /**
     * Only a RioErrorResponse becomes Resource.Fail on producerScope. Parse errors and other
     * throwables go to producerScope1 instead.
     */
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(OnlineOrderDetailResponse::class.java, e.rawBody)
                )
                // trySend does not suspend. If the channel is full or closed, the Fail result is
                // dropped without an exception.
                producerScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, producerScope1)
            }
        } else {
            ResponseHelper.sendThrowableError(e, producerScope1)
        }
    }
}
