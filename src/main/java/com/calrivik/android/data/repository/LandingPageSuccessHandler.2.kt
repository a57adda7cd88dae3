package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Adapts the success callback to a flow producer by wrapping headers, code and parsed body into a
 * RioResponse.
 */
class LandingPageSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<LandingPageResponse>>>
) : (RioCloudSuccessResponse<LandingPageResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<LandingPageResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
