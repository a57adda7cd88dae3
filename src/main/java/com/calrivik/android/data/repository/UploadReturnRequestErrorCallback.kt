/*
 * Routes failures of the return-request image upload into producer channels. Cloud errors whose
 * body parses become a Fail on the response channel, and all other failures go to the separate
 * error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UploadReturnRequestErrorCallback(
    private val responseScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {

    // Cloud error responses are parsed and sent as a failure; any other throwable is reported as an error.
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Parsing the raw body yields a typed error payload, which is kept together with
                // the headers and status code.
                val response = RioResponse(
                    e.headers,
                    e.code, parseResponse(
                        UploadReturnRequestImagesResponse::class.java,
                        e.rawBody
                    )
                )
                responseScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                // If the body cannot be parsed, the failure goes to the error channel instead of
                // becoming a Fail.
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // A null throwable also takes this branch.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
