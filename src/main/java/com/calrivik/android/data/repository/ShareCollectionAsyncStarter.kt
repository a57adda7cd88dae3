/*
 * Starts the shareCollection retry loop on the IO dispatcher inside the receiving scope, and
 * results reach the caller only through the onError and onSuccess callbacks it passes along.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.startShareCollectionCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<ShareCollectionOutput>) -> Unit)?,
) {
    // The returned Deferred is not kept, so nothing here awaits the job or reads its result.
    async(Dispatchers.IO) {
        shareCollectionRetry(
            options = callOptions,
            obj = cloudObject,
            onError = onError,
            onSuccess = onSuccess,
        )
    }
}
