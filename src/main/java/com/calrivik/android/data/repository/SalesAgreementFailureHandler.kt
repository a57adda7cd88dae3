/*
 * Routes a failed call: a RioErrorResponse whose raw body parses as CMSContentTypeOutput is sent
 * as Resource.Fail on the main channel, while parse exceptions and every other throwable, null
 * included, go to the error channel via ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class SalesAgreementFailureHandler(
    private val scope: ProducerScope<*>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(CMSContentTypeOutput::class.java, e.rawBody)
                )

                // The cast allows sending into a channel of unknown element type, and trySend
                // never suspends.
                @Suppress("UNCHECKED_CAST")
                (scope as ProducerScope<Any?>).trySend(Resource.Fail(response))
            } catch (jsonException: Exception) {
                ResponseHelper.sendExceptionError(jsonException, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
