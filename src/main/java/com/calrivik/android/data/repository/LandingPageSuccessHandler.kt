/*
 * Adapts a successful landing-page call for the channel given at construction. Each call copies
 * the headers, status code and already-parsed body from the RioCloudSuccessResponse into a
 * RioResponse. It then passes that response and the stored scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class LandingPageSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<LandingPageResponse>>>
) : Function1<RioCloudSuccessResponse<LandingPageResponse>, Unit> {

    override fun invoke(res: RioCloudSuccessResponse<LandingPageResponse>) {
        ResponseHelper.sendSuccess(
            response = RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope = scope
        )
    }
}
