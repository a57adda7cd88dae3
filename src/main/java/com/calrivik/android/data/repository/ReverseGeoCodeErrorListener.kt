/*
 * Turns errors from the retry call into channel messages. A RioErrorResponse has its raw body
 * parsed as ReverseGeoCodeOutput and is sent to scope as Resource.Fail with its headers and code.
 * Parse failures and any other throwables go to errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * [RioErrorResponse] govdesini ayristirip [Resource.Fail] olarak gonderir.
 */
internal class ReverseGeoCodeErrorListener(
    private val scope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val body = parseResponse(ReverseGeoCodeOutput::class.java, e.rawBody)
                // trySend does not suspend, so a full or closed channel drops this message.
                scope.trySend(Resource.Fail(RioResponse(e.headers, e.code, body)))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
