/*
 * Runs retryCall on the IO dispatcher from any coroutine scope and passes the options, cloud
 * object and callbacks through unchanged.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.launchRetryCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (RioResponse<GetOrdersOutput>) -> Unit
) {
    // The Deferred returned by async is discarded, so results arrive only through onError or
    // onSuccess.
    async(context = Dispatchers.IO) {
        com.calrivik.android.data.repository.retryCall(
            callOptions, cloudObject,
            onError, onSuccess
        )
    }
}
