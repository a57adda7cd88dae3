/*
 * Turns the optional throwable a Rio SDK call ends with into an error on producer channels. A
 * RioErrorResponse has its raw body parsed into an upload-image response and is sent as
 * Resource.Fail on scope; a parse failure or any other throwable goes through ResponseHelper to
 * scope1.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Temsilci: Rio SDK çağrısı başarısız bittiğinde (RioErrorResponse vb.) hata yanıtını
 * parse edip hata kanalına yönlendirir.
 */
internal class CallErrorCallback(
    private val scope: ProducerScope<Resource<*>>,
    private val scope1: ProducerScope<Resource<*>>,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A null error fails this type check, so it takes the else branch.
        if (error is RioErrorResponse) {
            try {
                val response = RioResponse<OnlineOrderReturnUploadImageResponse>(
                    headers = error.headers,
                    code = error.code,
                    body = OnlineOrderReturnUploadImageResponse::class.java.parseResponse(
                        error.rawBody
                    )
                )
                // trySend does not suspend; its result is ignored, so if the channel is closed or
                // full this failure is silently dropped.
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                // Any Exception thrown while parsing the raw body or building the response lands
                // here.
                ResponseHelper.sendExceptionError(ex, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(error, scope1)
        }
    }
}
