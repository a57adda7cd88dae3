/*
 * Turns a Rio success response for an UpsertKurbanResponseModel call into a RioResponse on a
 * producer. The class implements the function type directly, so an instance can stand in as the
 * library's success lambda, with the target scope fixed at construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SuccessCallback7(
    private val scope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>
) : (RioCloudSuccessResponse<UpsertKurbanResponseModel>) -> Unit {
    /**
     * Only headers, code and body are copied into RioResponse; ResponseHelper.sendSuccess decides
     * how the scope receives it.
     */
    override fun invoke(res: RioCloudSuccessResponse<UpsertKurbanResponseModel>) {
        // res.rawBody is left out, so consumers of the scope see only the parsed body.
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope
        )
    }
}
