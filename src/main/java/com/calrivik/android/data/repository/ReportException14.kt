/*
 * Passes e to onError when a callback is given, and otherwise does nothing.
 */
package com.calrivik.android.data.repository

fun reportException14(
    onError: ((Exception) -> Unit)?,
    e: Exception,
) {
    onError?.let {
        it.invoke(e)
    }
}
