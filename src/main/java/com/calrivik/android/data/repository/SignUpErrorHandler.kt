/*
 * Handles a failed sign-up call by turning a RioErrorResponse into a Resource.Fail that carries
 * the parsed SignUpOutput, sent on the flow scope. Any other throwable, or a failure while
 * parsing, goes through ResponseHelper to the error scope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SignUpOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SignUpErrorHandler(
    private val flowScope: ProducerScope<Resource<RioResponse<SignUpOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SignUpOutput>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(SignUpOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, so it can be called from this non-suspending callback.
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // A null throwable also lands here, since null fails the is check.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
