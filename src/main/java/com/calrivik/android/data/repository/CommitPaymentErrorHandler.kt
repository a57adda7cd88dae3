package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Block that reports an unsuccessful response to [onError], if one is set. */
internal fun commitPaymentErrorHandler(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
): suspend CoroutineScope.() -> Unit? =
    {
        onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
