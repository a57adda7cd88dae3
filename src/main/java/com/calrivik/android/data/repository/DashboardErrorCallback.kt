/*
 * Sends a failed dashboard call to a channel. For a RioErrorResponse, the raw body is parsed as
 * GetDashboardOutput and sent to scope as Resource.Fail, keeping the server's headers and code. A
 * parse exception, or any other throwable, goes to ResponseHelper with callbackScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class DashboardErrorCallback(
    private val scope: ProducerScope<*>,
    private val callbackScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    /**
     * A star-projected scope cannot accept sent values, so invoke casts it to ProducerScope<Any?>.
     * This annotation silences that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // If the error body cannot be parsed, the catch reports the parse exception rather
                // than the server's error code.
                val parsedBody = parseResponse(GetDashboardOutput::class.java, e.rawBody)
                (scope as ProducerScope<Any?>).trySend(
                    Resource.Fail(
                        RioResponse(
                            headers = e.headers,
                            code = e.code,
                            body = parsedBody
                        )
                    )
                )
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(e = exception, scope = callbackScope)
            }
        } else
            ResponseHelper.sendThrowableError(e, callbackScope)
    }
}
