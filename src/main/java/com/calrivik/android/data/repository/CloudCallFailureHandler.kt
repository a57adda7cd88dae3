/*
 * Converts a failed call's throwable into a Resource on a channel. An RioErrorResponse becomes a
 * Fail holding its headers, code and parsed body, sent on producerScope. Any other throwable, or
 * an exception while building that response, goes through ResponseHelper to errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CloudCallFailureHandler(
    private val producerScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        // Only RIO error responses carry a body to parse; anything else, including null, goes to
        // the else branch.
        if (throwable is RioErrorResponse) {
            try {
                val response = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(BaseOutput::class.java, throwable.rawBody)
                )
                // trySend does not suspend, and its result is ignored, so a full or closed channel
                // drops this Fail.
                producerScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
