/*
 * Copies a successful billing-failure response's headers, code and body into a RioResponse and
 * hands it with scope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class BillingFailPaymentsSuccessCallback(
    private val scope: ProducerScope<Any>
) : (RioCloudSuccessResponse<BillingFailPayments>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BillingFailPayments>) {
        // No parsing happens here, because res.body already has the type given by the generic
        // parameter.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
