/*
 * Parses the body text into clazz and passes the parsed value, along with the headers, status code
 * and raw text, to onSuccess; returns null when no callback is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import java.lang.reflect.Type

internal suspend fun reportSuccessBody(scope: CoroutineScope, onSuccess: ((response: RioCloudSuccessResponse<Any?>) -> Unit)?, response: Response<Any>, clazz: Type?, body: String): Unit? =
    onSuccess?.let {
        // A null clazz throws a NullPointerException here, before onSuccess is called.
        it(RioCloudSuccessResponse(response.headers(), response.code(), parseResponse(clazz!!, body), body))
        Unit
    }
