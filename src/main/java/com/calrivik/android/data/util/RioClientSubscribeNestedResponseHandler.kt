/*
 * Logs the raw string, parses it with Gson into an untyped value, and passes it to onSuccess as a
 * RioResponse with empty headers and status 200. A parse error or an exception from onSuccess goes
 * to onError.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.remote.model.RioResponse
import com.google.gson.Gson

import okhttp3.internal.EMPTY_HEADERS

import timber.log.Timber

class RioClientSubscribeNestedResponseHandler(private val onSuccess: ((response: RioResponse<Any>) -> Unit), private val onError: ((e: Throwable?) -> Unit)) : ((String?) -> Unit) {
	override operator fun invoke(it: String?) {
		Timber.tag("online_checkout").i("response : ${it}")
		try {
			onSuccess(RioResponse(EMPTY_HEADERS, 200, Gson().fromJson(it, Any::class.java)))
		} catch (e: java.lang.Exception) {
			onError(e)
		}
	}
}
