/*
 * Turns a successful Retrofit response into a RioCloudSuccessResponse with headers, status code,
 * the body parsed against the given Type, and the raw body string.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

/**
 * With a non-null onSuccess, clazz must be non-null, or the !! throws NullPointerException before
 * the callback runs; a null onSuccess skips parsing.
 */
internal fun setAgreementsReadSuccess(onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?, response: Response<*>, clazz: Type?, body: String?) =
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            clazz!!.parseResponse<Any?>(body),
            body
        )
    )
