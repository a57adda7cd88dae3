/*
 * Copies the headers, code and body of a successful getContractPermissions result into a
 * RioResponse and hands it to ResponseHelper for dataScope. Because it is a function type, it can
 * be passed directly as a success callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success handler for getContractPermissions.
 * Wraps the result in a RioResponse and forwards it to dataScope.
 */
class ContractPermissionsSuccessHandler(
    private val dataScope: ProducerScope<Any>
) : (RioCloudSuccessResponse<GetContractPermissionsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetContractPermissionsOutput>) {
        val rioResponse = RioResponse(
            res.headers,
            res.code,
            res.body
        )
        // Nothing here is caught, so any exception from sending propagates to the caller.
        ResponseHelper.sendSuccess(rioResponse, dataScope)
    }
}
