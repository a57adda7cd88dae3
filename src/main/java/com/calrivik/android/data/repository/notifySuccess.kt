/*
 * Parses the success body into the requested type and delivers it to onSuccess, when one is given,
 * along with the headers, the code and the raw body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

internal fun notifySuccess(
    onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
    response: Response<*>,
    type: Type?,
    body: String?
) {
    onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(type!!, body),
                body
            )
        )
    }
}
