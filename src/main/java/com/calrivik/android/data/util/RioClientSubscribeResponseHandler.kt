/*
 * Logs the incoming string, then uses Gson to turn it into an untyped value for onSuccess, wrapped
 * with empty headers and status 200. Exceptions from parsing or from onSuccess go to onError.
 */
package com.calrivik.android.data.util

import com.calrivik.android.data.remote.model.RioResponse
import com.google.gson.Gson

import okhttp3.internal.EMPTY_HEADERS

import timber.log.Timber

class RioClientSubscribeResponseHandler(private val onSuccess: ((response: RioResponse<Any>) -> Unit), private val onError: ((e: Throwable?) -> Unit)) : ((String?) -> Unit) {
	override operator fun invoke(it: String?) {
		Timber.tag("online_checkout").i("response up : ${it}")
		try {
			onSuccess(RioResponse(EMPTY_HEADERS, 200, Gson().fromJson(it, Any::class.java)))
		} catch (e: java.lang.Exception) {
			onError(e)
		}
	}
}
