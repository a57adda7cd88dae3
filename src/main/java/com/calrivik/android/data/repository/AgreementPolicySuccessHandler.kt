/*
 * Wraps a successful agreement policy response into a RioResponse and sends it through
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioCloudSuccessResponse

class AgreementPolicySuccessHandler(
    private val scope: kotlinx.coroutines.channels.ProducerScope<*>,
) : (RioCloudSuccessResponse<AgreementPolicy>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(res: RioCloudSuccessResponse<AgreementPolicy>) {
        // The star-projected scope is cast, unchecked, to ProducerScope<Any> to fit the helper's
        // parameter.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope as kotlinx.coroutines.channels.ProducerScope<Any>)
    }
}
