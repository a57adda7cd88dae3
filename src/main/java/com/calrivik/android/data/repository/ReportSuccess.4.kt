package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

suspend fun CoroutineScope.reportSuccess(
        onSuccess: ((RioCloudSuccessResponse<*>) -> Unit)?,
        response: Response<*>,
        clazz: Type?,
        body: String
    ) {
        // Parsing runs only when onSuccess is set, and a null clazz then throws. The result
        // carries both the parsed and the raw body.
        onSuccess?.let {
            it(
                RioCloudSuccessResponse(
                    response.headers(),
                    response.code(),
                    parseResponse(clazz!!, body),
                    body
                )
            )
        }
    }
