/*
 * Turns a call failure into a Resource emission. A RioErrorResponse has its raw body parsed into
 * AddIdentityInfoResponse and is sent, with its headers and code, as a Fail on scope. A parse
 * failure, or any other throwable including null, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class AddIdentityInfoErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>
) : (Throwable?) -> Unit {

    override operator fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(AddIdentityInfoResponse::class.java, e.rawBody)
                )

                // trySend does not suspend, so this handler can run from a plain callback.
                scope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
