/*
 * Sends failures from the sign-up call to two channels. A RioErrorResponse has its raw body parsed
 * into SignUpOutput and goes to cloudScope as Resource.Fail. If that parsing throws, or the
 * throwable is of any other kind or null, ResponseHelper reports the error on resultScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SignUpOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

import kotlinx.coroutines.channels.ProducerScope

class SignUpCallErrorListener(
    val cloudScope: ProducerScope<Resource<RioResponse<SignUpOutput>>>,
    val resultScope: ProducerScope<Resource<RioResponse<SignUpOutput>>>
) : (Throwable?) -> Unit {
	override fun invoke(throwable: Throwable?) {
		if (throwable is RioErrorResponse) {
			try {
				val rioResponse = RioResponse(
					throwable.headers,
					throwable.code,
					parseResponse(
						SignUpOutput::class.java,
						throwable.rawBody
					)
				)
				// trySend does not suspend, so the listener can be called from any coroutine.
				cloudScope.trySend(Resource.Fail(rioResponse))

			} catch (e: Exception) {
				ResponseHelper.sendExceptionError(e, resultScope)
			}
		} else {
			ResponseHelper.sendThrowableError(throwable, resultScope)
		}
	}
}
