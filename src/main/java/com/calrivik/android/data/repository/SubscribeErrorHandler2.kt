/*
 * Error callback for the subscribe call. A RioErrorResponse has its raw body parsed as
 * SubscribeResponse and is sent as Resource.Fail on scope, keeping the server's headers and code.
 * Any exception from that parsing, and any other or null throwable, is reported on errorScope
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SubscribeErrorHandler2(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Parsing happens before the send, so a body that fails to parse sends nothing to
                // scope.
                val body = parseResponse(
                    SubscribeResponse::class.java,
                    e.rawBody,
                )
                scope.trySend(
                    Resource.Fail(
                        RioResponse(
                            headers = e.headers,
                            code = e.code,
                            body = body,
                        )
                    ),
                )
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // Throwables that are not a RioErrorResponse, and null, come here with no parsing
            // attempted.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
