/*
 * Extension that starts the retrying search call on the IO dispatcher inside the receiver scope
 * and returns at once, so results reach the caller only through the callbacks.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

internal fun CoroutineScope.startSearchCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (Response<*>?) -> Unit,
) {
    // The returned Deferred is never awaited.
    async(Dispatchers.IO) {
        searchWithRetry(
            callOptions = callOptions,
            cloudObject = cloudObject,
            onError = onError,
            onSuccess = onSuccess,
        )
    }
}
