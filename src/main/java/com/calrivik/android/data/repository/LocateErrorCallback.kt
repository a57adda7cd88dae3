/*
 * Turns a failed locate call into a channel message. A RioErrorResponse becomes a Resource.Fail on
 * scope1 that carries its headers, code and parsed body. Any other throwable, or a failure to
 * parse that body, goes to scope2 as an error.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendExceptionError
import com.calrivik.android.data.local.model.sendThrowableError
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class LocateErrorCallback(
    private val scope1: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>,
    private val scope2: ProducerScope<Nothing>
) : (Throwable?) -> Unit {

    override fun invoke(errorResponse: Throwable?) {

        if (errorResponse is RioErrorResponse) {
            try {
                val response = RioResponse(
                    errorResponse.headers,
                    errorResponse.code,
                    parseResponse(LocateWithChannelsOutput::class.java, errorResponse.rawBody)
                )
                // trySend does not suspend, which lets this non-suspending invoke post to the
                // channel.
                scope1.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                sendExceptionError(ex, scope2)
            }
        } else {
            sendThrowableError(errorResponse, scope2)
        }
    }

}
