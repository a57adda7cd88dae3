/*
 * Turns a failed upload-image call into a value on one of two producer channels. A server error
 * response with a parsable body becomes a Resource.Fail on scope. A parse failure, a null and any
 * other throwable go to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderReturnUploadImageErrorCallback(private val scope: ProducerScope<Resource<RioResponse<OnlineOrderReturnUploadImageResponse>>>, private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderReturnUploadImageResponse>>>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?){
        // A null e fails this check, so it takes the else branch.
        if (e is RioErrorResponse) {
            try {
                val res = RioResponse(e.headers, e.code, parseResponse(OnlineOrderReturnUploadImageResponse::class.java, e.rawBody))
                // trySend does not suspend, and its result is not checked here.
                this.scope.trySend(Resource.Fail(res))
            } catch (err: Exception) {
                ResponseHelper.sendExceptionError(err, this.errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, this.errorScope)
        }
    }
}
