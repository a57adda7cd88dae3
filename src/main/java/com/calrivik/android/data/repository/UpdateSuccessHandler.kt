/*
 * Repacks a successful SetItemsOutput cloud response's headers, code and body into a RioResponse
 * and emits it on callbackScope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateSuccessHandler(private val callbackScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>):(RioCloudSuccessResponse<SetItemsOutput>)->Unit{
    override fun invoke(res: RioCloudSuccessResponse<SetItemsOutput>) {
        // Only the parsed body is carried over; the raw string is dropped.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), callbackScope)
    }

}
