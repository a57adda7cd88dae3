/*
 * Turns a failed policy-detail call into an error value on a producer channel. A RioErrorResponse
 * has its raw body parsed as AgreementPolicy and is sent as Resource.Fail on scope, along with its
 * code and headers. If parsing throws, or the error is any other throwable or null, ResponseHelper
 * reports it on scope1 instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class PolicyDetailErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val scope1: ProducerScope<Resource<RioResponse<AgreementPolicy>>>
) : Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val code = error.code
                val headers = error.headers
                val body = parseResponse<AgreementPolicy>(AgreementPolicy::class.java, error.rawBody)

                // trySend never suspends, and its result is not checked.
                scope.trySend(Resource.Fail(RioResponse(headers, code, body)))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(error, scope1)
        }
    }

}
