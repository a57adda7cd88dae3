/*
 * Starts the retrying reverse geocode call on the IO dispatcher inside the caller's scope. The
 * returned Deferred is dropped, so results reach the caller only through the onError and onSuccess
 * callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * [callWithRetry] cagrisini IO dispatcher uzerinde baslatir.
 */
internal fun CoroutineScope.launchReverseGeoCodeCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<ReverseGeoCodeOutput>) -> Unit)?,
) {
    async(Dispatchers.IO) {
        cloudObject.callWithRetry(callOptions, onError, onSuccess)
    }
}
