/*
 * Handles a failure from the installment-validation call. A RioErrorResponse has its raw body
 * parsed into the validation response type and is sent to scope as Resource.Fail. Any other
 * throwable, or a failure while parsing, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ValidateCraftgateErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>,
    private val errorScope: ProducerScope<*>,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Parsing the raw body can throw, so that failure is sent to errorScope instead of
            // escaping invoke.
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(
                        CraftgateValidateInstallmentResponse::class.java,
                        e.rawBody
                    )
                )
                scope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // A null e also ends up here, because null is not a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
