/*
 * Forwards a successful reverse geocode result to the producer scope through
 * ResponseHelper.sendSuccess. The headers, status code and parsed body are wrapped in a
 * RioResponse first.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ReverseGeoCodeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ReverseGeoCodeSuccessListener(
    private val scope: ProducerScope<Any>,
) : Function1<RioCloudSuccessResponse<ReverseGeoCodeOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<ReverseGeoCodeOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
