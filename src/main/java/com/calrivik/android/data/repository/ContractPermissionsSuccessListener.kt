/*
 * Adapts a successful Rio cloud response into a RioResponse with the same headers, code and body,
 * and passes it to ResponseHelper.sendSuccess for the given producer channel. It is the success
 * counterpart of ContractPermissionsErrorListener.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class ContractPermissionsSuccessListener (
    private val scope: ProducerScope<Resource<RioResponse<GetContractPermissionsOutput>>>
) : (RioCloudSuccessResponse<GetContractPermissionsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetContractPermissionsOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
