/*
 * Starts findAddressCall in the receiver scope on Dispatchers.IO and returns at once. The Deferred
 * from async is discarded, so callers receive the result only through the callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.FindAddressOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.findAddressCallLauncher(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<FindAddressOutput>) -> Unit)?,
) {
    async(Dispatchers.IO) {
        findAddressCall(callOptions, cloudObject, onError, onSuccess)
    }
}
