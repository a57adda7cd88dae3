/*
 * Takes a successful upsert reply and rebuilds it as a RioResponse from its headers, status code
 * and parsed body. It then hands that RioResponse, together with the producer scope given at
 * construction, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.NonMemberAddAddressResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class UpsertSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<NonMemberAddAddressResponse>>>,
) :
    (RioCloudSuccessResponse<NonMemberAddAddressResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<NonMemberAddAddressResponse>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ), scope
        )
    }
}
