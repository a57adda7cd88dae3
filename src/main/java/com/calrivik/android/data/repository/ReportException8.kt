package com.calrivik.android.data.repository

/**
 * An inline helper that invokes onError with e only when a callback is present.
 */
inline fun reportException8(noinline onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.let { it(e) }
}
