/*
 * Turns a throwable into a flow emission. When the throwable is a RioErrorResponse, its raw body
 * is parsed as GetCouponsOutput and sent on flowScope as Resource.Fail, together with the
 * response's headers and code. A parse failure, or any other throwable including null, is passed
 * to ResponseHelper, which sends it on exceptionScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorCallback<OUT : Any>(
    private val flowScope: ProducerScope<Any?>,
    private val exceptionScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(errorResponse: Throwable?) {
        if (errorResponse is RioErrorResponse) {
            try {
                val model = parseResponse(GetCouponsOutput::class.java, errorResponse.rawBody)
                val failDataModel = RioResponse(
                    headers = errorResponse.headers,
                    code = errorResponse.code,
                    body = model,
                )

                // trySend does not suspend, and its result is ignored, so if the channel cannot
                // take the value it is dropped without an error.
                flowScope.trySend(Resource.Fail(failDataModel))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, exceptionScope)
            }
        } else {
            ResponseHelper.sendThrowableError(errorResponse, exceptionScope)
        }
    }
}
