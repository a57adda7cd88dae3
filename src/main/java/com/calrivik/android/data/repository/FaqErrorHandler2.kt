/*
 * Error callback for a request returning FAQOutput. For a RioErrorResponse the raw body is parsed
 * as FAQOutput and wrapped with the error's headers and code, so the caller gets the server's
 * structured error on producer. A null or non-Rio throwable goes to errorProducer instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FAQOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/** Repository errorHandler: Rio hata yanıtını Resource.Fail ile, diğer hataları hata olarak kanala gönderir. */
internal class FaqErrorHandler2(
    private val producer: ProducerScope<Resource<RioResponse<FAQOutput>>>,
    private val errorProducer: ProducerScope<Resource<RioResponse<FAQOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is RioErrorResponse -> try {
                val rioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(FAQOutput::class.java, e.rawBody)
                )
                // trySend does not suspend, so this works from a plain callback; if the channel is
                // full or closed the element is not delivered and no exception is thrown.
                producer.trySend(Resource.Fail(rioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorProducer)
            }
            else -> {
                ResponseHelper.sendThrowableError(e, errorProducer)
            }
        }
    }
}
