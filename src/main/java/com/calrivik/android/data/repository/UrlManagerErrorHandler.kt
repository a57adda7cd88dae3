/*
 * Turns an error from the cloud call into a flow event. An error response becomes a Resource.Fail
 * carrying its headers, code and parsed body, and anything else goes to the error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UrlManagerErrorHandler(
    private val responseScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UrlManagerResponse>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(UrlManagerResponse::class.java, e.rawBody)
                )
                // trySend does not suspend, so if the channel cannot take the value, the Fail is
                // dropped.
                responseScope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                // A rawBody that cannot be parsed as UrlManagerResponse is reported as an
                // exception instead.
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            // A null throwable and any other throwable take this path.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
