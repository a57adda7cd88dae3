/*
 * Turns a failed agreement policy request into a value sent through coroutine producer channels. A
 * RioErrorResponse has its raw body parsed into AgreementPolicy and is sent as Resource.Fail on
 * scope. Any other throwable goes to ResponseHelper through scope1.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

class AgreementPolicyErrorHandler(
    private val scope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val scope1: kotlinx.coroutines.channels.ProducerScope<*>,
) : (Throwable?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(AgreementPolicy::class.java, e.rawBody),
                )
                scope.trySend(
                    Resource.Fail(
                        response,
                    ),
                )
            } catch (e: Exception) {
                // A failure while parsing the raw body goes to the helper's exception path on
                // scope1 instead of leaving the callback.
                ResponseHelper.sendExceptionError(e, scope1 as kotlinx.coroutines.channels.ProducerScope<Any>)
            }
        } else {
            // A null e also takes this path, because the `is` check is false for null.
            ResponseHelper.sendThrowableError(e, scope1 as kotlinx.coroutines.channels.ProducerScope<Any>)
        }
    }
}
