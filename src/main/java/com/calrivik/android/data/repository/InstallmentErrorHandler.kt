/*
 * Sends a failure to one of two producer channels. A RioErrorResponse becomes a Resource.Fail
 * holding its headers, code and raw body parsed as a List, and goes on channel. Any other
 * throwable, or an exception while building that result, goes to errorChannel through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class InstallmentErrorHandler(
    private val channel: ProducerScope<Any?>,
    private val errorChannel: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val rResponse = RioResponse(headers = throwable.headers, code = throwable.code, body = parseResponse(List::class.java, throwable.rawBody))
                val data = Resource.Fail(data = rResponse)
                channel.trySend(data)
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorChannel)
            }
        } else {
            // A null throwable also takes this path.
            ResponseHelper.sendThrowableError(throwable, errorChannel)
        }
    }
}
