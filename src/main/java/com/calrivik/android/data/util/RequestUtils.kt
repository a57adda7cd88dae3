/*
 * Wraps one Retrofit call in a Flow that emits a single Resource: Success with the body, or Error
 * for a failed status or empty body; thrown exceptions are handed to ResponseHelper.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Response

inline fun <reified T : Any> apiCall(crossinline execute: (suspend () -> Response<T>)): Flow<Resource<T>> = callbackFlow {
    val response: Response<T>
    try {
        response = execute.invoke()
        if (response.isSuccessful) {
            if (response.body() != null) {
                trySend(Resource.Success(data = response.body()!!))
            } else {
                trySend(Resource.Error(ResponseEmptyBodyException()))
            }
        } else {
            trySend(Resource.Error(RequestFailedException()))
        }
    } catch (e: Exception) {
        ResponseHelper.sendExceptionError(e, this)
    }

    // The flow stays open until the collector cancels it, since callbackFlow throws if its block
    // ends without awaitClose.
    awaitClose { this@callbackFlow.cancel() }
}
