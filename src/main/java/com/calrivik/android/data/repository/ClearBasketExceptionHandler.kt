package com.calrivik.android.data.repository

/**
 * Forwards a caught exception to the error callback, if there is one.
 */
internal fun handleClearBasketException(
  onError: ((Exception) -> Unit)?,
  e: Exception
) {
  // Without a callback the exception is dropped, not rethrown.
  onError?.invoke(e)
}
