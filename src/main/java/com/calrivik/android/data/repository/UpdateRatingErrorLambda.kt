/*
 * Handles a failed update-rating call. A RioErrorResponse is parsed into a RioResponse and sent as
 * Resource.Fail on scope. Parse failures and any other throwable go to errorScope through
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

class UpdateRatingErrorLambda(private val scope: ProducerScope<Any>,private val errorScope: ProducerScope<Any>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                // If parsing rawBody throws, the catch below runs and no Fail is sent.
                val response = RioResponse(e.headers, e.code, parseResponse(UpdateRatingOutput::class.java, e.rawBody))
                scope.trySend(Resource.Fail(response))

            } catch (e1: Exception) {
                ResponseHelper.sendExceptionError(e1, errorScope)
            }

        } else {
            // This branch also receives a null throwable, because null is never a
            // RioErrorResponse.
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
