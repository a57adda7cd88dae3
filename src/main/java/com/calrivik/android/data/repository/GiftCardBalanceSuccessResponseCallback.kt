package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Parses the raw body into the requested type and passes it on as a success response.
 */
internal fun successResponseCallback(
    onSuccess: ((RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) -> Unit)?,
    response: Response<*>,
    clazz: Type?,
    originResponseStringBody: String
) {
    // clazz must be non-null whenever onSuccess is set, or !! throws; parse errors propagate to
    // the caller, not onSuccess.
    if (onSuccess != null) {
        onSuccess.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, originResponseStringBody),
                originResponseStringBody
            )
        )
    }
}
