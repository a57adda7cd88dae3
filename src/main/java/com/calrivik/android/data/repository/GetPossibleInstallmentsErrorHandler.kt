/*
 * Handles a failed installments request. A RioErrorResponse has its raw body parsed into a typed
 * RioResponse, which is sent as Resource.Fail. Parse failures and any other throwable are sent to
 * the error channel instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPossibleInstallmentsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetPossibleInstallmentsErrorHandler(
    private val successScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetPossibleInstallmentsOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Null and non-Rio throwables skip parsing and take the else branch.
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetPossibleInstallmentsOutput::class.java, e.rawBody)
                )
                // The failure result goes to the success channel, not the error one; trySend does
                // not suspend, so it can be called from this non-suspending callback.
                successScope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
