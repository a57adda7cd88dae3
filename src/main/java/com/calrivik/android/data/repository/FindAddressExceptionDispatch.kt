package com.calrivik.android.data.repository

// Passes an exception raised by the find-address call to the error callback.
internal fun findAddressExceptionDispatch(onError: ((Exception) -> Unit)?, e: Exception) {
  // A null callback drops the exception; it is not rethrown.
  onError ?: return
  onError(e)
}
