/*
 * Starts a cloud call on the IO dispatcher within the receiver scope, passing the options, target
 * object and both optional callbacks on to callWithRetry.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private fun CoroutineScope.callAsync(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?
) {
    // The caller does not wait; any result reaches it only through the callbacks.
    async(Dispatchers.IO){
        callWithRetry(
            callOptions = callOptions,
            cloudObject = cloudObject,
            onError = onError,
            onSuccess = onSuccess
        )
    }
}
