/*
 * Turns a RioErrorResponse into a RioResponse built from its headers, code and parsed raw body,
 * then passes it to onFail. Any other throwable goes to onError, as does a parse failure or an
 * exception from onFail.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

class RioClientGetCloudObject2(private val onFail: ((response: RioResponse<Any>) -> Unit), private val onError: ((e: Throwable?) -> Unit)) : ((Throwable?) -> Unit) {
	override operator fun invoke(e: Throwable?) {
		if (e is RioErrorResponse) {
			try {
				onFail(RioResponse<Any>(e.headers, e.code, parseResponse(Any::class.java, e.rawBody)))
			} catch (e: java.lang.Exception) {
				onError(e)
			}
		} else {
			onError(e)
		}
	}
}
