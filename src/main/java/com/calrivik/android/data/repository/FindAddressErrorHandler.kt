/*
 * Adapts the onError callback to two producer channels. A RioErrorResponse becomes a failed
 * resource on the data channel, and every other throwable goes to the error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class FindAddressErrorHandler(
    private val dataScope: ProducerScope<Resource<RioResponse<FindAddressOutput>>>,
    private val errorScope: ProducerScope<Any>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // The raw error body is parsed as FindAddressOutput. If parsing throws, the catch
                // below sends the exception to errorScope instead.
                val rioResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(FindAddressOutput::class.java, throwable.rawBody)
                )
                // trySend does not suspend, so it can be called from this plain callback.
                dataScope.trySend(
                    Resource.Fail(rioResponse)
                )
            } catch (ex: java.lang.Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
