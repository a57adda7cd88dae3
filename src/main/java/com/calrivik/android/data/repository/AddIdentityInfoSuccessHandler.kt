/*
 * Copies headers, code and body of a RioCloudSuccessResponse into a RioResponse and has
 * ResponseHelper send it as success on the receiving producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private inline fun ProducerScope<*>.handleSuccess(res: RioCloudSuccessResponse<AddIdentityInfoResponse>) {
    ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), this)
}
