/*
 * Starts the identity-info retry loop in a child coroutine on the IO dispatcher. The Deferred is
 * not kept, so results come back only through onError and onSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private fun CoroutineScope.launchAddIdentityInfoCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<AddIdentityInfoResponse>) -> Unit)?,
) {
    // async moves the network work and the retry waits off the caller's thread.
    this.async(Dispatchers.IO) {
        retryAddIdentityInfoCall(callOptions, cloudObject, onError, onSuccess)
    }
}
