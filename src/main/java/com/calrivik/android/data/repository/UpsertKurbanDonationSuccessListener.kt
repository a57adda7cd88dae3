/*
 * Converts a successful cloud response into a RioResponse and passes it, with its producer scope,
 * to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Implements the function type over RioCloudSuccessResponse, so an instance can serve directly as
 * a success callback of that type.
 */
class UpsertKurbanDonationSuccessListener(
    private val scope: ProducerScope<Resource<UpsertKurbanResponseModel>>,
) : (RioCloudSuccessResponse<UpsertKurbanResponseModel>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<UpsertKurbanResponseModel>) {
        // Headers, code and body are copied field by field, and ResponseHelper.sendSuccess decides
        // what is emitted on scope.
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            scope,
        )
    }
}
