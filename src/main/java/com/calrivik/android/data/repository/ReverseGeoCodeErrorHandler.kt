/*
 * Acts as the error callback of a reverse-geocode request and routes each failure into one of two
 * producer channels. A RioErrorResponse has its raw body parsed as ReverseGeoCodeOutput and goes
 * to scope as a Resource.Fail that keeps the original headers and code. Parse failures and every
 * other throwable go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ReverseGeoCodeErrorHandler(
        private val scope: ProducerScope<Resource<RioResponse<ReverseGeoCodeOutput>>>,
        private val errorScope: ProducerScope<Resource<RioResponse<ReverseGeoCodeOutput>>>
): (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {

        // Rio errors carry a body that is parsed and sent as a failed resource; anything else goes to the error path
        if (e is RioErrorResponse) {
            try {
                val rioResp =
                        RioResponse(e.headers, e.code, parseResponse(ReverseGeoCodeOutput::class.java, e.rawBody))
                val response = Resource.Fail(rioResp)
                // trySend does not suspend; if the channel is full or closed, the failure resource
                // is dropped.
                scope.trySend(response)
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            // e may be null here, since the callback accepts a nullable Throwable.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
