/*
 * Gives onSuccess a RioCloudSuccessResponse with the headers, the status code, the body parsed
 * against clazz, and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import retrofit2.Response
import java.lang.reflect.Type

internal class CourierNoteSuccessCallback<T : Any>(
    private val onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {

    /**
     * When onSuccess is null, parsing is skipped; otherwise a null clazz throws at !!.
     */
    operator fun invoke() = onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            clazz!!.parseResponse(body),
            body
        )
    )
}
