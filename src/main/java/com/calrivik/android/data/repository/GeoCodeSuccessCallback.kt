/*
 * Success callback for a geocode request. It repackages a RioCloudSuccessResponse's headers,
 * status code and parsed body into a RioResponse, then gives that and the producer scope to
 * ResponseHelper.sendSuccess for delivery.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GeoCodeSuccessCallback(private val scope: ProducerScope<Resource<GeoCodeOutput>>) :
    Function1<RioCloudSuccessResponse<GeoCodeOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<GeoCodeOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body),scope)
    }
}
