/*
 * Routes a Rio client failure to one of two producer scopes: a RioErrorResponse becomes a typed
 * Fail on the result scope, and any other throwable goes to the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetWebHome
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Rio Cloud ErrorCallback implementasyonu.
 *
 * 1. [RioErrorResponse] — raw body parse edilir → Resource.Fail olarak gönderilir
 * 2. Diğer Throwable'lar (null dahil) error scope'a iletilir
 */
internal class WebHomeErrorCallback(
    private val scope: ProducerScope<Resource<RioResponse<GetWebHome>>>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        // A null error fails this check and takes the else branch.
        if (error is RioErrorResponse) {
            // If parsing throws, only the error scope hears of it, and no Fail is sent.
            try {
                // Headers and code come from the error, and the body, which may be null, is parsed
                // as GetWebHome.
                val parsedBody: GetWebHome? = parseResponse(GetWebHome::class.java, error.rawBody)
                val response = RioResponse(
                    headers = error.headers,
                    code    = error.code,
                    body    = parsedBody,
                )
                scope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                // Parse başarısız — hata error scope'a iletilir
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
