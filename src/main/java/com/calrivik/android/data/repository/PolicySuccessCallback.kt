/*
 * Handles a successful agreement policy request. It copies the headers, status code and body from
 * the RioCloudSuccessResponse into a RioResponse, then hands that to ResponseHelper.sendSuccess
 * with the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioCloudSuccessResponse

import kotlinx.coroutines.channels.ProducerScope

internal class PolicySuccessCallback(
    private val responseScope: ProducerScope<*>,
) : (RioCloudSuccessResponse<AgreementPolicy>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<AgreementPolicy>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            responseScope,
        )
    }
}
