/*
 * Forwards a successful gift card balance response to a producer channel. The headers, status code
 * and already parsed body are put into a RioResponse. ResponseHelper then sends that RioResponse
 * on the given scope, which this class only passes through.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CheckGiftCardBalanceOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

// Forwards a successful gift card balance response to the callback flow.
internal class RioRepositoryImplGiftCardSuccessCallback(
    private val scope: ProducerScope<*>
) : Function1<RioCloudSuccessResponse<CheckGiftCardBalanceOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<CheckGiftCardBalanceOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
