/*
 * Extension on Throwable that passes the receiver itself to the optional error callback.
 */
package com.calrivik.android.data.repository

internal fun Throwable.throwableNotifier5(
    onError: ((Throwable) -> Unit)?
) {
    onError?.invoke(this)
}
