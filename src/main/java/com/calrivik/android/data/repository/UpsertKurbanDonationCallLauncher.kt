/*
 * Starts the retry-driven service call from a coroutine scope and moves the whole loop onto the IO
 * dispatcher, so the caller's thread is not blocked.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

/**
 * Retry döngüsünü IO dispatcher üzerinde async ile başlatır.
 */
fun CoroutineScope.launchCallWithRetry(
    callOptions: RioCallMethodOptions,
    rioCloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((Response<*>, Type, String?) -> Unit)?,
) {
    // Background thread!
    async(Dispatchers.IO) {
        // Results reach the caller only through onError or onSuccess, because the Deferred
        // returned by async is neither kept nor awaited.
        callWithRetry(callOptions, rioCloudObject, onError, onSuccess)
    }
}
