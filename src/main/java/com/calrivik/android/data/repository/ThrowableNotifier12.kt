/*
 * Sends the exception to the optional error callback; a null callback is skipped.
 */
package com.calrivik.android.data.repository

fun throwableNotifier12(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    onError?.let {
        it(exception)
    }
}
