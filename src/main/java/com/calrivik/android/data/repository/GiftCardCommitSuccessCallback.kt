/*
 * Returns a success callback that wraps each response's headers, code and body in a RioResponse.
 * It then hands that to ResponseHelper.sendSuccess together with the given flow scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun giftCardCommitSuccessCallback(
    flowScope: ProducerScope<Resource<BaseOutput>>,
): (response: RioCloudSuccessResponse<BaseOutput>) -> Unit = { response ->
    val rioResponse = RioResponse(response.headers, response.code, response.body)
    ResponseHelper.sendSuccess(rioResponse, flowScope)
}
