/*
 * Wraps a successful clear-basket response as a suspend callback; invoking it parses the saved
 * body into clazz and passes headers, status code, parsed value and raw body to onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import retrofit2.Response

/**
 * Hands a successful clear-basket response, parsed into [clazz], to [onSuccess] if one is set.
 */
class RioRepositoryImplClearBasketOnSuccessResponse(
    private val onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String?
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null when no onSuccess is set, and Unit once it has run.
        val function1 = onSuccess ?: return null
        val headers: Headers = response.headers()
        val code = response.code()
        // A null clazz throws NullPointerException here.
        val parsedResponse = parseResponse<Any>(clazz!!, body)
        function1.invoke(RioCloudSuccessResponse(headers, code, parsedResponse, body))
        return Unit
    }
}
