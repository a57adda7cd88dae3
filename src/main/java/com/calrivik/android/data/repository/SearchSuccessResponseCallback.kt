/*
 * Turns a successful HTTP response into a RioCloudSuccessResponse carrying its headers, status
 * code, the body parsed to a target type, and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class SearchSuccessResponseCallback(
    private val onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {

    /** Delivers the parsed body to [onSuccess]; returns null when no callback is set. */
    fun invokeSuspend(): Unit? {
        val resultResponse = onSuccess ?: return null

        // clazz must be non-null at this point, or the !! throws NullPointerException before
        // onSuccess runs.
        val rioSuccessResponse = RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            clazz!!.parseResponse<Any?>(body),
            body
        )

        resultResponse.invoke(rioSuccessResponse)
        return Unit
    }
}
