package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

private fun successBody(
    onSuccess: ((RioCloudSuccessResponse<Any>) -> Unit)?,
    response: Response<out Any>,
    clazz: Type?,
    body: String
) {
    // clazz must be non-null whenever onSuccess is given, or the !! throws; rawBody keeps the
    // unparsed text.
    onSuccess?.let { success ->
        success(
            RioCloudSuccessResponse(
                headers = response.headers(),
                code = response.code(),
                body = parseResponse<Any>(clazz!!, body),
                rawBody = body
            )
        )
    }
}
