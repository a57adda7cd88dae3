package com.calrivik.android.data.repository

// Passes a throwable raised by the find-address call to the error callback.
internal fun findAddressThrowableDispatch(onError: ((Throwable) -> Unit)?, exception: Throwable) {
  // With no callback the throwable is discarded, not rethrown.
  onError ?: return
  onError(exception)
}
