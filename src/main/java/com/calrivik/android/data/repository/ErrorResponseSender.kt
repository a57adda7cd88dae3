/*
 * Turns a failed SDK call into flow output: an SDK error response whose raw body parses as
 * BaseOutput is sent to the producer scope as a failed resource, while any other throwable, and
 * any parse failure, goes to the error scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Streams a failed SDK call into either [Resource.Fail] (with parsed BaseOutput body) or
 * reports the error through [ResponseHelper].
 */
internal class ErrorResponseSender(
    private val scope: ProducerScope<Resource<RioResponse<BaseOutput>>>,
    private val errorScope: ProducerScope<*>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A null throwable is not a RioErrorResponse, so it takes the else branch.
        if (e is RioErrorResponse) {
            try {
                val output = parseResponse(BaseOutput::class.java, e.rawBody)
                val response = RioResponse(e.headers, e.code, output)
                // trySend does not suspend, which lets this plain function emit into the channel.
                scope.trySend(Resource.Fail(response))
            } catch (pe: Exception) {
                ResponseHelper.sendExceptionError(pe, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
