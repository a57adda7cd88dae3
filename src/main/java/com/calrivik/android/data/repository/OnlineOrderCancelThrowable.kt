/*
 * Passes any Throwable straight to an optional error callback; a null callback makes this a no-op.
 */
package com.calrivik.android.data.repository

private fun onlineOrderCancelThrowable(onError: Function1<Throwable, Unit>?, exception: Throwable) = onError?.invoke(exception)
