/*
 * Starts the geocode request loop on Dispatchers.IO in the receiving scope; results reach the
 * caller only through the two callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal fun CoroutineScope.launchGeoCodeCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<GeoCodeOutput>) -> Unit)?
) {
    // The Deferred returned by async is not kept, so nothing awaits it, and no result is read from
    // it.
    this.async(Dispatchers.IO) {
        geoCodeCallWithRetry(callOptions, cloudObject, onError, onSuccess)
    }
}
