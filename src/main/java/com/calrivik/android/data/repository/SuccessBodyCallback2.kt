package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Extracts the response metadata (headers, code) along with the parsed
 * body and forwards a fully constructed RioCloudSuccessResponse to
 * [onSuccess], if one is set.
 */
internal class SuccessBodyCallback2(
    private val onSuccess: ((RioCloudSuccessResponse<BaseOutput>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {
    /**
     * clazz must be non-null whenever onSuccess is set, or !! throws NullPointerException; with
     * onSuccess null, neither clazz nor body is read.
     */
    fun run() = onSuccess?.invoke(
        RioCloudSuccessResponse(
            headers = response.headers(),
            code = response.code(),
            body = parseResponse(clazz!!, body),
            rawBody = body
        )
    )
}
