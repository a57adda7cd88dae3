package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import retrofit2.Response

/**
 * Hands an unsuccessful clear-basket response, with its raw error body, to [onError] if one is set.
 */
class RioRepositoryImplClearBasketOnErrorResponse(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null when no callback is set.
        val function1 = onError ?: return null
        val headers: Headers = response.headers()
        val code = response.code()
        val errorBody = response.errorBody()
        // string() consumes the error body, which can be read only once; a missing body is passed
        // on as null.
        function1.invoke(RioErrorResponse(headers, code, errorBody?.string()))
        return Unit
    }
}
