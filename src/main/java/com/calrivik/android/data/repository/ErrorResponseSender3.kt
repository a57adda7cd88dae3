/*
 * Turns a failed installment validation call into a channel element. A RioErrorResponse has its
 * raw body parsed as ValidateInstallmentResponse and is sent on flowScope as Resource.Fail,
 * keeping the server's headers and code. A null or any other throwable goes to errorScope through
 * ResponseHelper.sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorResponseSender3(
    private val flowScope: ProducerScope<Resource<RioResponse<ValidateInstallmentResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ValidateInstallmentResponse>>>,
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val body = parseResponse(ValidateInstallmentResponse::class.java, e.rawBody)

                val rioResponse = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = body,
                )

                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (e1: Exception) {
                // Reached if parsing or building the response throws, so a malformed error body is
                // reported on errorScope instead of escaping the callback.
                ResponseHelper.sendExceptionError(e1, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }

}
