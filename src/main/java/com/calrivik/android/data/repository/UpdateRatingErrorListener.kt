/*
 * Turns a failed rating update into a Resource sent on one of two producer scopes. A
 * RioErrorResponse is rebuilt with its headers, its code and its raw body parsed as
 * UpdateRatingOutput, then sent as Resource.Fail on resultScope. If that rebuild throws, the
 * exception goes to errorScope. Any other throwable, null included, goes to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Listener that forwards an update rating error to the result or error scope.
 */
class UpdateRatingErrorListener(
    private val resultScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<UpdateRatingOutput>>>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val errorResponse = RioResponse(
                    throwable.headers,
                    throwable.code,
                    parseResponse(UpdateRatingOutput::class.java, throwable.rawBody)
                )
                // trySend does not suspend. If the channel is closed or full, the returned result
                // is ignored.
                resultScope.trySend(Resource.Fail(errorResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e,errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
