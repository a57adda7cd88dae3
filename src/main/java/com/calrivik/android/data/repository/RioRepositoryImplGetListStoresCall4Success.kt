/*
 * Adapts a successful cloud response for the flow by copying its headers, status code and parsed
 * body into a RioResponse, then sending it through ResponseHelper on the given producer scope. Its
 * function type matches the onSuccess parameter of callListStores.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback for the getListStores call; forwards the response to the flow.
 */
internal class RioRepositoryImplGetListStoresCall4Success(
    private val scope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>
) : (RioCloudSuccessResponse<GetListStoresOutput>) -> Unit {

    override fun invoke(rioCloudSuccessResponse: RioCloudSuccessResponse<GetListStoresOutput>) {
        val result = RioResponse(
            rioCloudSuccessResponse.headers,
            rioCloudSuccessResponse.code,
            rioCloudSuccessResponse.body
        )
        ResponseHelper.sendSuccess(result, scope)
    }
}
