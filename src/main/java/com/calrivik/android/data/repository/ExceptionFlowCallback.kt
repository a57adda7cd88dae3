/*
 * Turns a throwable into a message on a producer channel: a server error response becomes a parsed
 * failure on the first scope, and anything else goes to the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ExceptionFlowCallback(
    private val producerScope: ProducerScope<*>,
    private val producerScope1: ProducerScope<*>
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        // Only this type carries headers, code and raw body; any other throwable, null included,
        // takes the else branch.
        if (it is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    it.headers,
                    it.code,
                    parseResponse(BaseOutput::class.java, it.rawBody)
                )
                // The scope is star-typed, so it needs this cast before trySend, which does not
                // suspend.
                @Suppress("UNCHECKED_CAST")
                val failScope = producerScope as ProducerScope<Any?>
                failScope.trySend(Resource.Fail(rioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, producerScope1)
            }
        } else {
            ResponseHelper.sendThrowableError(it, producerScope1)
        }
    }
}
