package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException
import retrofit2.Response

/*
 * Shared failure callbacks of the Rio call launchers. Each one does nothing when no callback is
 * given. The ones that take a response read its error body once, so the body is consumed here.
 */

internal fun notifyFailure(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}

internal fun <E : Throwable?> notifyFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

internal fun <E : Throwable?> notifyCallFailure(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}

internal fun <E : Throwable?> notifyError(onError: ((E) -> Unit)?, error: E) {
    onError?.invoke(error)
}

internal fun notifyResponseError(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}

internal fun notifyMaxRetry(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}

internal fun notifyMaxRetryReached(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
}

internal fun notifyNullResponse(onError: ((NullBodyException) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
