/*
 * Routes a failed previous-order call onto two producer scopes. A Rio error response becomes a
 * Resource.Fail on flowScope, and every other failure goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.OnlinePreviousOrderResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class PreviousOrderErrorHandler(
    private val flowScope: ProducerScope<Any>,
    private val errorScope: ProducerScope<Any>,
) : (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        // Rio errors carry a body that is parsed and sent as a failed resource; anything else is reported as an error
        if (exception is RioErrorResponse) {
            // parseResponse runs before trySend, so a body that cannot be parsed into
            // OnlinePreviousOrderResponse lands in the catch and is reported on errorScope
            // instead.
            try {
                flowScope.trySend(
                    Resource.Fail(
                        RioResponse(
                            exception.headers,
                            exception.code,
                            parseResponse(OnlinePreviousOrderResponse::class.java, exception.rawBody)
                        )
                    )
                )
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            // A null exception also ends up here and is passed on unchanged.
            ResponseHelper.sendThrowableError(
                exception,
                errorScope
            )
        }
    }
}
