/*
 * Success callback for UpsertKurbanResponseModel responses. It copies headers, code and body into
 * a RioResponse using named arguments, and passes it with producerScope to
 * ResponseHelper.sendSuccess. The producer scope is typed to a Resource of that RioResponse, so it
 * accepts only this response type.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SuccessCallback8(private val producerScope: ProducerScope<Resource<RioResponse<UpsertKurbanResponseModel>>>) :
    (RioCloudSuccessResponse<UpsertKurbanResponseModel>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<UpsertKurbanResponseModel>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            producerScope,
        )
    }
}
