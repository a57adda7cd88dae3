/*
 * Turns a failure from a homepage request into one of two results: a typed failure sent to the
 * homepage flow, or an error sent to a separate error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetSuperAppHomePageOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioHomepageErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<GetSuperAppHomePageOutput>>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A RioErrorResponse carries the server's raw body, so it is parsed as homepage output and
        // sent as Resource.Fail with its headers and code.
        if (e is RioErrorResponse) {
            try {
                val body = e.rawBody
                val responseData = parseResponse(GetSuperAppHomePageOutput::class.java, body)
                // trySend does not suspend, and its result is ignored.
                flowScope.trySend(Resource.Fail(RioResponse(e.headers, e.code, responseData)))
            } catch (ex: Exception) {
                // If parsing fails, the parse exception goes to errorScope instead of the original
                // response.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // Any other throwable, including null, goes straight to errorScope.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
