/*
 * Turns a failed find-address call into a value on a producer channel. An error response is parsed
 * into a Fail result and sent on the typed scope. Exceptions while building that result, and every
 * other throwable, go to the fallback scope through the helper instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class FindAddressErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<FindAddressOutput>>>, private val fallbackScope: ProducerScope<*>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {

        if (e is RioErrorResponse) {

            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(FindAddressOutput::class.java, e.rawBody)
                )

                // trySend does not suspend; if the channel is closed or cannot accept the element,
                // the result is dropped rather than thrown.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, fallbackScope)
            }

        } else {
            // Also reached when e is null, since the parameter is nullable.
            ResponseHelper.sendThrowableError(e, fallbackScope)
        }
    }

}
