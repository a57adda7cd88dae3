/*
 * Turns an error from the Rio call into a stream event. A RioErrorResponse becomes a Resource.Fail
 * on producerScope, carrying its headers, code and parsed body, while anything else goes to
 * errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

/**
 * Rio call error callback.
 *
 * Sends a [Resource.Fail] built from a [RioErrorResponse] via producerScope.trySend.
 * Other errors and parse failures are routed to errorScope.
 */
class CraftgateInstallmentErrorLambda(
    private val producerScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>,
    private val errorScope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        when (error) {
            is RioErrorResponse -> {
                try {
                    // Parsing rawBody into the response class can throw, which is why building the
                    // response sits inside the try.
                    val rioResponse = RioResponse(
                        error.headers,
                        error.code,
                        parseResponse(CraftgateValidateInstallmentResponse::class.java, error.rawBody)
                    )
                    // trySend does not suspend, so this callback can run outside a coroutine.
                    producerScope.trySend(Resource.Fail(rioResponse))
                } catch (exception: Exception) {
                    // A parse failure is reported on errorScope instead of producerScope.
                    ResponseHelper.sendExceptionError(exception, errorScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
