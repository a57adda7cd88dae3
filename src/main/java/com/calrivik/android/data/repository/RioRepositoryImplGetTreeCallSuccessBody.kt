/*
 * Parses a successful response body as clazz and passes it to onSuccess, if non-null, as a
 * RioCloudSuccessResponse. The response's headers, code and the raw body string travel with it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import java.lang.reflect.Type
import retrofit2.Response

private fun rioRepositoryImplGetTreeCallSuccessBody(
    onSuccess: ((RioCloudSuccessResponse<GetTreeOutput>) -> Unit)?,
    response: Response<*>,
    clazz: Type,
    body: String
) {
    onSuccess?.let {
        it(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz, body),
                body
            )
        )
    }
}
