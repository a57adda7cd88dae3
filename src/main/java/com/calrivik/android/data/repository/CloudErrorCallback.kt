/*
 * Converts a failure into a Resource on a producer channel. An RioErrorResponse becomes a
 * RioResponse of its headers, status code and parsed ReturnResponse body, and is sent as
 * Resource.Fail on resultScope. Any other throwable, or an exception thrown while building that
 * response, goes to errorScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReturnResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class CloudErrorCallback(
    private val resultScope: ProducerScope<Resource<RioResponse<ReturnResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ReturnResponse>>>,
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            try {
                val headers = error.headers
                val status = error.code

                val rawResponse = error.rawBody

                val response = RioResponse(
                    headers, status, parseResponse(ReturnResponse::class.java, rawResponse)
                )

                // trySend returns at once without suspending, which this plain non-suspending
                // invoke needs in order to send at all.
                resultScope.trySend(Resource.Fail(response))

            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, errorScope)
            }

        } else {
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
