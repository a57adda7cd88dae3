/*
 * Launches the cloud call with retries in a new coroutine on the IO dispatcher and returns at
 * once; results reach the caller only through the two callbacks.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse

import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.callWithRetryAsync(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable) -> Unit,
    onSuccess: (RioCloudSuccessResponse<UpsertIdentityInfoForInsuranceResponse>) -> Unit
) {
    // The returned Deferred is discarded, so nothing here waits on it.
    async(Dispatchers.IO) {
        cloudObject.rioCallWithRetry8(callOptions, onError, onSuccess)
    }
}
