/*
 * Error callback typed on FAQOutputDto, using the top-level sendExceptionError and
 * sendThrowableError helpers. A RioErrorResponse body is parsed and sent on resultScope as
 * Resource.Fail with the original headers and code. A null or any other throwable goes to
 * errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendExceptionError
import com.calrivik.android.data.local.model.sendThrowableError
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class FaqErrorHandler3(
    private val resultScope: ProducerScope<Resource<RioResponse<FAQOutputDto>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<FAQOutputDto>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(FAQOutputDto::class.java, e.rawBody)
                )
                resultScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                // This e is the exception caught while parsing or sending, and it shadows the
                // outer RioErrorResponse.
                sendExceptionError(e, errorScope)
            }
        } else {
            sendThrowableError(e, errorScope)
        }
    }
}
