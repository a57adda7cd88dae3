package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

/**
 * Retrofit [response]'sini [clazz] tipine parse eder ve [onSuccess] callback'ini tetikler.
 * [onSuccess] null ise hiçbir şey yapmaz.
 */
fun notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    clazz: Type,
    body: String
) {
    // The body is parsed only when onSuccess is non-null. The raw body string is kept next to the
    // parsed value.
    onSuccess?.invoke(
        RioCloudSuccessResponse<Any?>(
            response.headers(),
            response.code(),
            parseResponse(clazz, body),
            body
        )
    )
}
