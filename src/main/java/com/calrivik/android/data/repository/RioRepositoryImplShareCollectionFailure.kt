/*
 * Turns a failure callback's Throwable into a failed Resource on one of two producer channels. A
 * RioErrorResponse becomes a RioResponse with its headers, status code and parsed raw body, and is
 * sent to resultScope. Parse errors and all other throwables go through ResponseHelper to
 * errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class RioRepositoryImplShareCollectionFailure(
    private val resultScope: ProducerScope<Resource<RioResponse<ShareCollectionOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<ShareCollectionOutput>>>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error is RioErrorResponse) {
            // A server-side error still carries a body that is parsed and sent as a failed resource
            try {
                val response = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(ShareCollectionOutput::class.java, error.rawBody),
                )
                // trySend returns at once without suspending, and its result is not checked.
                resultScope.trySend(Resource.Fail(response))
            } catch (ex: Exception) {
                ResponseHelper.sendExceptionError(ex, errorScope)
            }
        } else {
            // This branch also covers a null error, since the is-check is false for null.
            ResponseHelper.sendThrowableError(error, errorScope)
        }
    }
}
