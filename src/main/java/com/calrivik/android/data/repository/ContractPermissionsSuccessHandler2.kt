/*
 * Forwards a successful contract-permissions result by copying its headers, status code and parsed
 * body into a RioResponse, which ResponseHelper.sendSuccess delivers on scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

// Wraps a successful contract-permissions response and hands it to the producer scope.
internal class ContractPermissionsSuccessHandler2(
    private val scope: ProducerScope<Resource<GetContractPermissionsOutput>>,
) : Function1<RioCloudSuccessResponse<GetContractPermissionsOutput>, Unit> {
    /**
     * invoke is not a suspend function, so the send through ResponseHelper cannot suspend here.
     * The raw body is not passed on.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetContractPermissionsOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
