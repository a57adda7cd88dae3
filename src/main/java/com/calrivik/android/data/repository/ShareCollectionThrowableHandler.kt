/*
 * Passes any Throwable straight to the optional error callback, or does nothing when none is
 * given.
 */
package com.calrivik.android.data.repository

internal fun shareCollectionThrowableHandler(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    onError?.invoke(exception)
}
