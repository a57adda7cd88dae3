/*
 * Success callback for cart summary calls. It builds a RioResponse from the headers, code and
 * parsed body, and Util.isNewCart decides whether Session.setCartSummary stores that body. The
 * response is sent on scope through ResponseHelper.sendSuccess in every case.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

// Caches the summary only when it belongs to a new cart, then forwards the response to the flow.
class CartSummarySuccessHandler2(
    private val scope: ProducerScope<Any?>
) : (RioCloudSuccessResponse<GetCartSummaryOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<GetCartSummaryOutput>) {
        val response = RioResponse(
            res.headers,
            res.code,
            res.body
        )
        // The check runs first, so Session is updated before the response is queued for the
        // collector.
        if (Util.isNewCart(response.body)) Session.setCartSummary(response.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
