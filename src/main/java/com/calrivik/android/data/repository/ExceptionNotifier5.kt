/*
 * Passes this exception to the optional callback; a null callback does nothing.
 */
package com.calrivik.android.data.repository

internal fun Exception.notifyException(
    onError: ((Exception) -> Unit)?
) {
    onError?.invoke(this)
}
