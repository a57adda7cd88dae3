/*
 * Handles errors from the agreement policy request. A RioErrorResponse has its raw body parsed as
 * AgreementPolicy and is sent as Resource.Fail on the response producer. Parse failures and all
 * other throwables go to the error producer through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

internal class PolicyErrorCallback(
    private val responseScope: ProducerScope<in Resource<RioResponse<AgreementPolicy>>>,
    private val errorScope: ProducerScope<*>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(AgreementPolicy::class.java, e.rawBody))
                responseScope.trySend(Resource.Fail(response))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, errorScope)
            }
        } else {
            // A null e also takes this branch, because null is not a RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
