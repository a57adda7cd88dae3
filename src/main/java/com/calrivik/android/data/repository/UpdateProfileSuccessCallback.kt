/*
 * Forwards a successful update-profile result's headers, code and parsed body as a RioResponse
 * onto the producer channel through ResponseHelper.sendSuccess. Because it implements the function
 * type, it can be passed wherever such a success lambda is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class UpdateProfileSuccessCallback(
	private val scope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>
) : (RioCloudSuccessResponse<UpdateProfileOutput>) -> Unit {
	override fun invoke(
		res: RioCloudSuccessResponse<UpdateProfileOutput>
	) {
		ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
	}
}
