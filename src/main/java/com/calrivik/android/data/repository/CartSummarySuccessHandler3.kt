/*
 * Typed success callback for cart summary calls. The headers, code and parsed body become a
 * RioResponse, and the body is stored with Session.setCartSummary only when Util.isNewCart accepts
 * it. The response is then sent on flowScope through ResponseHelper.sendSuccess, whether or not it
 * was stored.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CartSummarySuccessHandler3(
    private val flowScope: ProducerScope<Resource<RioResponse<GetCartSummaryOutput>>>
) : (RioCloudSuccessResponse<GetCartSummaryOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetCartSummaryOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        if (Util.isNewCart(response.body)) {
            Session.setCartSummary(response.body)
        }
        ResponseHelper.sendSuccess(response, flowScope)
    }
}
