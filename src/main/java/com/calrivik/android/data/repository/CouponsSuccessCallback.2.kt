package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Wraps headers, code and body of a success response in RioResponse and hands it to the producer
 * through sendSuccess.
 */
class CouponsSuccessCallback(
    private val scope: ProducerScope<Any>
) : (RioCloudSuccessResponse<GetCouponsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetCouponsOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
