/*
 * Turns a successful cloud response into a RioResponse and hands it to ResponseHelper.sendSuccess
 * with the producer scope, so the surrounding flow receives the success result.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertKurbanSuccessCallback(
    private val flowScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>
) : (RioCloudSuccessResponse<UpsertKurbanResponseModel>) -> Unit {
    /**
     * Headers, code and body are copied from the response without changes.
     */
    override fun invoke(res: RioCloudSuccessResponse<UpsertKurbanResponseModel>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            flowScope
        )
    }
}
