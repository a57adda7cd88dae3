/*
 * Turns a successful cloud response into a RioResponse with its headers, code and BaseOutput body,
 * and hands it with producerScope to ResponseHelper.sendSuccess for emission. The listener holds
 * no state beyond that scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CraftgateOrderSuccessListener(
    private val producerScope: ProducerScope<Any?>
) : Function1<RioCloudSuccessResponse<BaseOutput>, Unit> {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ),
            producerScope
        )
    }
}
