/*
 * Parses bodyText with parseResponse and hands the result, with the raw text, headers and code, to
 * onSuccess as a RioCloudSuccessResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

suspend fun handleSuccessResponse(onSuccess: ((response: RioCloudSuccessResponse<Any?>) -> Unit)?, response: Response<*>, clazz: Type?, bodyText: String?) =
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse<Any>(clazz!!, bodyText),
            bodyText
        )
    )
