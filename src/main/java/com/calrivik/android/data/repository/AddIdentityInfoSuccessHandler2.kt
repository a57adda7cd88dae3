/*
 * Builds the success callback for the identity-info call. It copies the headers, code and body of
 * the cloud success response into a RioResponse and passes that to sendSuccess for the given
 * producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendSuccess
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private fun addIdentityInfoSuccessHandler(
    scope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>,
): (RioCloudSuccessResponse<AddIdentityInfoResponse>) -> Unit = { res ->
    sendSuccess(RioResponse(headers = res.headers, code = res.code, body = res.body), scope)
}
