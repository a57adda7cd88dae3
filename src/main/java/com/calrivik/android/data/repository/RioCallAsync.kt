/*
 * Fires callWithRetry on the IO dispatcher as a child of the receiving scope and returns at once;
 * the Deferred from async is dropped, so outcomes arrive only through onError and onSuccess.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.callAsync(
    cloudObject: RioCloudObject,
    options: RioCallMethodOptions,
    onError: (Throwable?) -> Unit,
    onSuccess: (Any?) -> Unit
) {
    async(Dispatchers.IO) {
        cloudObject.callWithRetry(
            options = options,
            onError = onError,
            onSuccess = onSuccess,
        )
    }
}
