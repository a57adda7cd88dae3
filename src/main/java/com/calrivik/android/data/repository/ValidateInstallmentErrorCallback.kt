/*
 * Routes a failed validate-installment call to one of two producer channels. A RioErrorResponse
 * has its raw body parsed into ValidateInstallmentResponse and is sent on scope as Resource.Fail
 * with its headers and code. If building that response throws, or the throwable is null or of
 * another type, the error goes to errorScope through ResponseHelper instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

private class ValidateInstallmentErrorCallback(
    private val scope: ProducerScope<*>,
    private val errorScope: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // Error responses from Rio still carry a body that is parsed into the expected type
                val response = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(ValidateInstallmentResponse::class.java, e.rawBody)
                )
                // ProducerScope<*> accepts no sends, so this unchecked cast is needed; trySend
                // does not suspend, and its result is ignored.
                @Suppress("UNCHECKED_CAST")
                (scope as ProducerScope<Any?>).trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
