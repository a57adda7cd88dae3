/*
 * Adapts a successful coupons response into a RioResponse built from its headers, code and typed
 * body. It hands that response and the producer scope to ResponseHelper.sendSuccess, which decides
 * what is emitted.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CouponsSuccessCallback(
    private val scope: ProducerScope<Resource<GetCouponsOutput>>
) : (RioCloudSuccessResponse<GetCouponsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetCouponsOutput>) {
        // Only res.body is forwarded here, so any other data on res is dropped.
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
