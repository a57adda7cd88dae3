/*
 * Turns a failed cloud call into a value on a producer channel, so it can serve as the onError
 * callback of launchReasonsCall.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ReturnResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Parsed server errors go to scope, while parse failures and any other throwable go to scope1
 * through ResponseHelper.
 */
class ReasonsErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<ReturnResponse>>>,
    private val scope1: ProducerScope<Resource<RioResponse<ReturnResponse>>>) : (Throwable?) -> Unit {

    override fun invoke(err: Throwable?) {
        if (err is RioErrorResponse) {
            try {
                val error = RioResponse(
                    err.headers,
                    err.code,
                    parseResponse(
                        ReturnResponse::class.java,
                        err.rawBody
                    )
                )
                // trySend doesn't suspend, and its ChannelResult is not checked.
                scope.trySend(Resource.Fail(error))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, scope1)
            }
        } else {
            // A null err also takes this branch, because an is check fails on null.
            ResponseHelper.sendThrowableError(err, scope1)
        }
    }
}
