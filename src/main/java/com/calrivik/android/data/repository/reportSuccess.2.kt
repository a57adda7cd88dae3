package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import retrofit2.Response
import java.lang.reflect.Type

suspend fun reportSuccess(
    onSuccess: ((RioCloudSuccessResponse<AvailableSlotsOutput>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    body: String
) {
    // Arguments are evaluated only when onSuccess is set, so a null clazz throws only then.
    onSuccess?.invoke(
        RioCloudSuccessResponse(
            response.headers(),
            response.code(),
            parseResponse(clazz!!, body),
            body
        )
    )
}
