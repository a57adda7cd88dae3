/*
 * Error callback typed on BaseOutput. A RioErrorResponse is parsed into a BaseOutput and sent as
 * Resource.Fail on scope. A parse exception, or any other throwable including null, goes to scope1
 * through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class SendValidationEmailErrorHandler3(
    private val scope: ProducerScope<Any?>,
    private val scope1: ProducerScope<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        when {
            error is RioErrorResponse -> {
                try {
                    val response = RioResponse<BaseOutput>(
                        error.headers,
                        error.code,
                        parseResponse(BaseOutput::class.java, error.rawBody),
                    )

                    scope.trySend(Resource.Fail(response))
                } catch (e: Exception) {
                    // Only exceptions from parsing or building the Fail reach scope1 here; scope
                    // never sees them.
                    ResponseHelper.sendExceptionError(e, scope1)
                }
            }
            else -> ResponseHelper.sendThrowableError(error, scope1)
        }
    }
}
