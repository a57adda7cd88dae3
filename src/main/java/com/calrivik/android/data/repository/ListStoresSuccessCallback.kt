/*
 * Wraps a successful store-list cloud response in a RioResponse and hands it to
 * ResponseHelper.sendSuccess on the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class ListStoresSuccessCallback(private val scope: ProducerScope<Resource<RioResponse<GetListStoresOutput>>>) :
    Function1<RioCloudSuccessResponse<GetListStoresOutput>, Unit> {

    override fun invoke(res: RioCloudSuccessResponse<GetListStoresOutput>) {
        // Headers, status code and body are passed from the success response into the RioResponse
        // without change.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }

}
