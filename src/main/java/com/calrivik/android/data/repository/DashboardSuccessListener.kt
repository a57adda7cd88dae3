/*
 * Wraps a successful dashboard call's headers, code and body in a RioResponse. It hands that
 * response, together with the producer scope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class DashboardSuccessListener(
    private val scope: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
) : (RioCloudSuccessResponse<GetDashboardOutput>) -> Unit {
    /**
     * The body is passed through as received, and only the wrapper is new.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetDashboardOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body,
            ),
            scope,
        )
    }
}
