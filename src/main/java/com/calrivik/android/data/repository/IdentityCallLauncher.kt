/*
 * Runs identityRetryCall in a child coroutine on the IO dispatcher, so the blocking request and
 * its retry waits stay off the caller's thread. Results come back only through onSuccess and
 * onError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.launchIdentityCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GetIdentityInfoResponse>) -> Unit)
) {
    // The Deferred is not awaited, so this returns once the child starts, while the enclosing
    // scope still waits for it to finish.
    async(Dispatchers.IO) {
        identityRetryCall(callOptions, cloudObject, onError, onSuccess)
    }
}
