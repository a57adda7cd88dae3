/*
 * Parses the body text into type and hands the headers, code, parsed value and raw text to
 * onSuccess. A null onSuccess yields null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal suspend fun emitSuccessBody(
    onSuccess: ((RioCloudSuccessResponse<CMSContentTypeOutput>) -> Unit)?,
    response: Response<*>,
    type: Type?,
    body: String
): Unit? {
    return onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(type!!, body),
            body
        )
    )
}
