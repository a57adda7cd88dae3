/*
 * Wraps a successful Rio cloud response's headers, status code and AgreementPolicy body into a
 * RioResponse. It then passes that response and the producer scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class PolicyDetailSuccessCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<AgreementPolicy>>>
) : (RioCloudSuccessResponse<AgreementPolicy>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<AgreementPolicy>) {
        // Headers and code are carried over unchanged alongside the typed body.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), producerScope)
    }
}
