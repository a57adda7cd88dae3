/*
 * Turns an error from a general-info request into a message on one of two producer scopes. A
 * RioErrorResponse has its raw body parsed as GeneralInfoResponse and is sent as Resource.Fail on
 * scope. A parse failure goes to scope1 through ResponseHelper, and so does any other or null
 * throwable.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GeneralInfoErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GeneralInfoResponse>>>,
    private val scope1: ProducerScope<*>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            // Parse the error body so the caller receives a typed failure
            try {
                val response = RioResponse(e.headers, e.code, parseResponse(GeneralInfoResponse::class.java, e.rawBody))
                // trySend does not suspend, and its result is not checked.
                scope.trySend(Resource.Fail(response))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, scope1)
            }
        } else {
            ResponseHelper.sendThrowableError(e, scope1)
        }
    }
}
