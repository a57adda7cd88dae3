/*
 * Failure callback for the web-home call that chooses the target producer scope by the throwable's
 * type and by whether its error body parses.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetWebHome
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a [RioErrorResponse] as a parsed [Resource.Fail] to [sender]; any other error,
 * or a failure while parsing, is reported through [errorSender].
 */
internal class WebHomeErrorCallback2(
    private val sender: ProducerScope<Resource<RioResponse<GetWebHome>>>,
    private val errorSender: ProducerScope<Resource<RioResponse<GetWebHome>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // The error body is parsed as GetWebHome, the same model a success carries, so
                // collectors read failures with one type.
                val parsed = parseResponse(GetWebHome::class.java, e.rawBody)
                val resource = Resource.Fail(RioResponse(e.headers, e.code, parsed))
                // trySend returns without suspending, as a plain callback requires.
                sender.trySend(resource)
            } catch (ex: Exception) {
                // A parse or construction exception is reported on errorSender and not on sender.
                ResponseHelper.sendExceptionError(ex, errorSender)
            }
        } else {
            // A null throwable also lands here, since null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorSender)
        }
    }
}
