/*
 * Turns a failed call's throwable into a value sent on a producer scope. A RioErrorResponse
 * becomes a failed resource that carries its headers, code and parsed body, and anything else is
 * handed to a helper together with the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ValidateInstallmentErrorHandler(private val mScope: ProducerScope<Resource<RioResponse<ValidateInstallmentResponse>>>, private val mScope2: ProducerScope<*>) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            // If parsing the raw body throws, the exception goes to the second scope and nothing
            // is sent on the first.
            try {
                val newRes = RioResponse<ValidateInstallmentResponse>(
                    headers = throwable.headers,
                    code = throwable.code,
                    body = parseResponse<ValidateInstallmentResponse>(ValidateInstallmentResponse::class.java, throwable.rawBody)
                )

                mScope.trySend(Resource.Fail(newRes))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, mScope2)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, mScope2)
        }
    }
}
