/*
 * Invokes onError with e when a callback exists, and otherwise does nothing.
 */
package com.calrivik.android.data.repository

fun reportException5(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.apply { onError.invoke(e) }
}
