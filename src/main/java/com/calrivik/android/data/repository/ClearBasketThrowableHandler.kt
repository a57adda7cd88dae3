package com.calrivik.android.data.repository

/**
 * Forwards a throwable to the error callback, if there is one.
 */
internal fun handleClearBasketThrowable(
  onError: ((Throwable) -> Unit)?,
  exception: Throwable
) {
  // Without a callback the throwable is dropped, not rethrown.
  onError?.invoke(exception)
}
