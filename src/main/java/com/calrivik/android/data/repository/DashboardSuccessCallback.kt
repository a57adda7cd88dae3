/*
 * Turns a successful dashboard call into a RioResponse that carries its headers, code and typed
 * body. It then hands that response, with scope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class DashboardSuccessCallback(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<GetDashboardOutput>) -> Unit {
    /**
     * Nothing is parsed here, because the body arrives already typed as GetDashboardOutput.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetDashboardOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            scope
        )
    }
}
