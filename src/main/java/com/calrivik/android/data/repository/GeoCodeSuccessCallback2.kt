/*
 * Builds the success callback, which copies the headers, status code and parsed body into a
 * RioResponse and sends it to the producer scope through the helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun geoCodeSuccessCallback(
    scope: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>
): (RioCloudSuccessResponse<GeoCodeOutput>) -> Unit =
    { res ->
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
