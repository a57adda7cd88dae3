/*
 * Starts the call to rioCallWithRetry5 on the IO dispatcher in this scope and returns to the
 * caller at once, without waiting for the call to finish.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Both callbacks default to null and are handed to rioCallWithRetry5 unchanged.
 */
internal fun CoroutineScope.launchRioCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)? = null,
    onSuccess: ((RioCloudSuccessResponse<AgreementPolicy>) -> Unit)? = null
) {
    // The Deferred is not kept, so results arrive only through onError and onSuccess.
    async(Dispatchers.IO) {
        // This runs as a child of the receiving scope, so cancelling that scope also cancels the
        // call.
        rioCallWithRetry5(callOptions, cloudObject, onError, onSuccess)
    }
}
