/*
 * Wraps a successful response's headers, code and parsed body in a RioResponse, unchanged, and
 * passes it to ResponseHelper.sendSuccess, which emits on the given flow.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.SignUpOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SignUpFlowSuccessHandler(
    private val flow: ProducerScope<Resource<RioResponse<SignUpOutput>>>
) : (RioCloudSuccessResponse<SignUpOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<SignUpOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), flow)
    }
}
