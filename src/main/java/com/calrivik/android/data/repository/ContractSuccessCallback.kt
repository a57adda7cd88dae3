/*
 * Copies the headers, code and body of a successful contract-permissions response into a
 * RioResponse and hands it to ResponseHelper.sendSuccess with the given producer scope. It is the
 * success counterpart of ContractFailureCallback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the headers, code and body of a successful contract-permissions call to the flow.
 */
internal class ContractSuccessCallback(
    private val producerScope: ProducerScope<*>,
) : (RioCloudSuccessResponse<GetContractPermissionsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetContractPermissionsOutput>) {
        val response = RioResponse(
            headers = res.headers,
            code = res.code,
            body = res.body,
        )
        ResponseHelper.sendSuccess(response, producerScope)
    }
}
