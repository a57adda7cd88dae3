/*
 * Wraps onError as a function value and forwards every throwable to it unchanged, null included.
 */
package com.calrivik.android.data.util

class RioClientSubscribeErrorHandler(private val onError: ((e: Throwable?) -> Unit)) : ((Throwable?) -> Unit) {
	override operator fun invoke(e: Throwable?) {
		onError(e)
		
	}
}
