/*
 * Forwards a successful gift card balance response into a producer channel. Its headers, status
 * code and parsed body go into a RioResponse, which ResponseHelper.sendSuccess delivers to scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Wraps a successful gift card balance response and forwards it to the flow.
 */
internal class GiftCardBalanceSuccessCallback(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) {
        // Only headers, code and body are carried over, so success results have the same
        // RioResponse shape as failures.
        val result = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(result, scope)
    }
}
