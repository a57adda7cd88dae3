/*
 * Holds an optional success callback, a Retrofit response, a target type and the body already read
 * as text; invoking it passes the callback a RioCloudSuccessResponse.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal class GeneralInfoOnSuccess(
    private val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String
) {

    /**
     * A non-null callback needs a non-null clazz, or the !! throws; the raw body travels with
     * clazz.parseResponse(body).
     */
    operator fun invoke() = onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                clazz!!.parseResponse(body),
                body
            )
        )
    }
}
