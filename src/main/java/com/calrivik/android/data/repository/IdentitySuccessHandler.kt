/*
 * Adapts a successful identity call to the channel side. Its function type matches the onSuccess
 * parameter of launchIdentityCall, and it copies the response headers, code and already parsed
 * body into a RioResponse that ResponseHelper sends on the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class IdentitySuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>
) : (RioCloudSuccessResponse<GetIdentityInfoResponse>) -> Unit {
    /**
     * Nothing is parsed here, since the body was parsed before onSuccess was called.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetIdentityInfoResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ), scope
        )
    }
}
