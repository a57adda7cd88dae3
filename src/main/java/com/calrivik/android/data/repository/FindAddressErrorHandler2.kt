/*
 * Routes a call failure to one of two producer channels, parsing a server error body as
 * FindAddressOutput so the Fail keeps the server's headers and code.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * RioErrorResponse becomes Resource.Fail on scope. Everything else, including null, goes to
 * errorScope.
 */
internal class FindAddressErrorHandler2(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                // parseResponse may throw on a malformed or unexpected body; that exception goes
                // to errorScope, not scope.
                val response = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(
                        FindAddressOutput::class.java,
                        throwable.rawBody
                    )
                )
                // trySend never suspends and its result is ignored, so a full or closed channel
                // drops this Fail.
                scope.trySend(
                    Resource.Fail(response)
                )
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(
                    e,
                    errorScope
                )
            }
        } else {
            // Reached for null too, since a null throwable fails the is check.
            ResponseHelper.sendThrowableError(
                throwable,
                errorScope
            )
        }
    }
}
