/*
 * Turns a failure callback into channel messages: server error responses become a Fail resource on
 * the main scope, while other throwables, and failures while building the response, go to the
 * error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class RioErrorListener(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // The raw body is parsed as an untyped value; if parsing throws, the catch below
                // reports it instead.
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(Any::class.java, e.rawBody)
                )
                scope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            // A null throwable also lands here, because null fails the type check above.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
