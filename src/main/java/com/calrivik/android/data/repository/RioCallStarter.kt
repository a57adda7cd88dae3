/*
 * Runs callWithRetry on the IO dispatcher inside the receiver scope, passing the options, the
 * cloud object and both callbacks through unchanged.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.startCallWithRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (RioCloudSuccessResponse<List<GetInstallmentResponse>>) -> Unit
) {
    // The Deferred returned by async is not kept, and this function returns without waiting for
    // the call to finish.
    async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}
