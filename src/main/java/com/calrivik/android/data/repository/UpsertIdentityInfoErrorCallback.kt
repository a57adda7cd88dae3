/*
 * Turns a Throwable from a cloud call into channel events. For a RioErrorResponse, the raw body is
 * parsed as UpsertIdentityInfoForInsuranceResponse and sent on scope as Resource.Fail, together
 * with the response's headers and code. A parse failure, any other throwable, or null is passed
 * through ResponseHelper to errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertIdentityInfoErrorCallback(
    private val scope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        when (error) {
            is RioErrorResponse -> {
                try {
                    val response = RioResponse(
                        error.headers,
                        error.code,
                        parseResponse(
                            UpsertIdentityInfoForInsuranceResponse::class.java,
                            error.rawBody
                        )
                    )
                    // trySend does not suspend, and its result is not checked here.
                    scope.trySend(Resource.Fail(response))
                } catch (ex: Exception) {
                    ResponseHelper.sendExceptionError(ex, errorScope)
                }
            }

            else -> ResponseHelper.sendThrowableError(
                error,
                errorScope
            )
        }
    }
}
