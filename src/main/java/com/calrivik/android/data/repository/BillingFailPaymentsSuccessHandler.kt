/*
 * Adapts a successful cloud response for a channel by putting its headers, status code and typed
 * BillingFailPayments body into a RioResponse and sending it to the producer scope through
 * ResponseHelper.sendSuccess. Collectors then see the same RioResponse type that the error handler
 * wraps in Resource.Fail.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class BillingFailPaymentsSuccessHandler(
    private val scope: ProducerScope<Any?>
) : (RioCloudSuccessResponse<BillingFailPayments>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BillingFailPayments>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
