/*
 * Passes a RioErrorResponse to onFail as a RioResponse made of its headers, code and parsed raw
 * body. Other throwables, parse errors and exceptions from onFail all go to onError.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse

class RioClientGetCloudObject4(private val onFail: ((response: RioResponse<Any>) -> Unit), private val onError: ((e: Throwable?) -> Unit)) : ((Throwable?) -> Unit) {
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
