/*
 * Reports the exception to the error callback only when one is supplied.
 */
package com.calrivik.android.data.repository

internal fun throwableNotifier11(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    if (onError != null) {
        onError.invoke(exception)
    }
}
