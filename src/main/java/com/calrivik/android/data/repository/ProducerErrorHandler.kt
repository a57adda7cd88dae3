/*
 * Turns call failures into channel sends. An error response has its raw body parsed as
 * AgreementPolicy and is sent to producer as Resource.Fail with its headers and code. Any other
 * throwable goes to errorProducer through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ProducerErrorHandler(
    private val producer: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val errorProducer: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val parse = parseResponse(AgreementPolicy::class.java, e.rawBody)
                producer.trySend(Resource.Fail(RioResponse(e.headers, e.code, parse)))
            } catch (cause: Exception) {
                // A body that fails to parse is routed to errorProducer as an exception instead of
                // a Fail resource.
                ResponseHelper.sendExceptionError(cause, errorProducer)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorProducer)
        }
    }
}
