/*
 * Adapts a success callback to a producer channel. Each AgreementPolicy success response is
 * rewrapped as a RioResponse with headers, code and body, and handed to ResponseHelper.sendSuccess
 * for the given scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ProducerSuccessHandler(private val scope: ProducerScope<*>) : (RioCloudSuccessResponse<AgreementPolicy>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<AgreementPolicy>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
