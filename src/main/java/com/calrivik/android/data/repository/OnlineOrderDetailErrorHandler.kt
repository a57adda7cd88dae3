/*
 * Routes a failed call's Throwable onto producer channels. A RioErrorResponse has its raw body
 * parsed into an OnlineOrderDetailResponse and sent to scope as Resource.Fail. A parse exception,
 * or any other throwable, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class OnlineOrderDetailErrorHandler constructor(private val scope: ProducerScope<Resource<RioResponse<OnlineOrderDetailResponse>>>,
                                              private val errorScope: ProducerScope<Resource<RioResponse<OnlineOrderDetailResponse>>>) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // Any other Throwable, and a null one, skips parsing and takes the else branch.
        if (e is RioErrorResponse) {
            try {
                // Parse the raw error body into the expected response type
                val response = RioResponse(e.headers, e.code, parseResponse(OnlineOrderDetailResponse::class.java, e.rawBody))
                // trySend does not suspend, and its result is not checked here.
                scope.trySend(Resource.Fail(response))
            }catch (exc: Exception){
                ResponseHelper.sendExceptionError(exc, errorScope)
            }
        } else {
            // A null e also reaches this call.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
