/*
 * Invokes onError with the throwable when a callback exists, and otherwise does nothing.
 */
package com.calrivik.android.data.repository

fun reportThrowable14(
    onError: ((Throwable) -> Unit)?,
    e: Throwable,
) {
    onError?.let {
        it.invoke(e)
    }
}
