/*
 * Forwards a caught exception unchanged to an optional error callback, doing nothing when it is
 * null.
 */
package com.calrivik.android.data.repository

private fun onlineOrderCancelException(onError: Function1<Exception, Unit>?, e: Exception) = onError?.invoke(e)
