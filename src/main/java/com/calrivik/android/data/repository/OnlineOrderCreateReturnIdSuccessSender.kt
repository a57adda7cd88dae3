/*
 * Adapts a cloud success into the repository's RioResponse by copying its headers, code and parsed
 * body, then passes that with the producer scope to ResponseHelper.sendSuccess. Being a function
 * type, it can be passed straight in as the launcher's onSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrderCreateReturnIdSuccessSender(
    private val scope: ProducerScope<Any?>,
) : (RioCloudSuccessResponse<OnlineOrderCreateReturnIdResponse?>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<OnlineOrderCreateReturnIdResponse?>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
