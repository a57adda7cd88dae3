/*
 * Turns a failed rate-update call into channel messages. An error response whose raw body parses
 * as UpdateRatingOutput is sent as Resource.Fail with its headers and code. Parse failures and
 * other throwables, null included, are reported through ResponseHelper.
 */
package com.calrivik.android.data.repository

// A parsed error body is sent to producerScope; any other failure goes to errorProducerScope.
internal class OnlineOrderRateError(private val producerScope: kotlinx.coroutines.channels.ProducerScope<Any>, private val errorProducerScope: kotlinx.coroutines.channels.ProducerScope<Any>) : (Throwable?) -> Unit {
    
    override fun invoke(e: Throwable?) {
        if (e is com.selradex.rio.cloud.RioErrorResponse) {
            try {
                // Headers and status code travel with the parsed body, so consumers of the Fail
                // can read them.
                val res = com.calrivik.android.data.remote.model.RioResponse(e.headers, e.code, com.selradex.rio.util.parseResponse(com.calrivik.android.data.remote.model.output.UpdateRatingOutput::class.java, e.rawBody))
                producerScope.trySend(com.calrivik.android.data.remote.model.Resource.Fail(res))
            } catch (exception: Exception) {
                // A body that cannot be parsed is reported as an error instead of a Fail.
                com.calrivik.android.data.local.model.ResponseHelper.sendExceptionError(exception, errorProducerScope)
            }
        } else {
            com.calrivik.android.data.local.model.ResponseHelper.sendThrowableError(e, errorProducerScope)
        }
    }
}
