package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Builds the coroutine block that wraps the error body of [response] and hands it to [onError]. */
fun sendErrorBodyAgain(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
): suspend CoroutineScope.() -> Unit? = {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}
