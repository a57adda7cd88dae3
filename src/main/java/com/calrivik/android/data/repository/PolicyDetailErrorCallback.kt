/*
 * Turns a failure from a Rio call into a Resource emission. A RioErrorResponse becomes a Fail on
 * the first scope, holding its headers, code and body parsed as AgreementPolicy. Parse failures
 * and other throwables go to ResponseHelper with the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class PolicyDetailErrorCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>,
    private val producerScope1: ProducerScope<Resource<RioResponse<AgreementPolicy>>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Null and any throwable other than RioErrorResponse fall to the else branch.
        if (e is RioErrorResponse) {
            try {
                val agreementRioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(AgreementPolicy::class.java, e.rawBody)
                )
                // trySend does not suspend, so it can run inside this non-suspending callback.
                producerScope.trySend(Resource.Fail(agreementRioResponse))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, producerScope1)
            }
        } else {
            ResponseHelper.sendThrowableError(e, producerScope1)
        }
    }
}
