/*
 * Routes a failed update-profile call onto one of two producer channels. A RioErrorResponse has
 * its raw body parsed into UpdateProfileOutput and is sent on scope as Resource.Fail, keeping its
 * headers and code. Exceptions from that step, and every other throwable, go to errorScope through
 * ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UpdateProfileErrorCallback(
	private val scope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>,
	private val errorScope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>
) : (Throwable?) -> Unit {
	override fun invoke(e: Throwable?) {
		if (e is RioErrorResponse) {
			// A Rio error carries a raw body that is parsed and sent as a failed resource
			try {
				scope.trySend(Resource.Fail(RioResponse(e.headers, e.code, parseResponse(UpdateProfileOutput::class.java, e.rawBody))))
			} catch (ex: Exception) {
				ResponseHelper.sendExceptionError(ex, errorScope)
			}
		} else {
			// Also reached when e is null.
			ResponseHelper.sendThrowableError(e, errorScope)
		}
	}
}
