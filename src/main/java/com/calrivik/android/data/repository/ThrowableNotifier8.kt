/*
 * Invokes the error callback with the exception when the callback is not null.
 */
package com.calrivik.android.data.repository

internal fun throwableNotifier8(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    onError?.let { it.invoke(exception) }
}
