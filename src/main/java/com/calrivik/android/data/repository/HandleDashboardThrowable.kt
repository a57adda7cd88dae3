/*
 * Forwards any Throwable to the optional error callback, if one is given.
 */
package com.calrivik.android.data.repository

private suspend fun handleDashboardThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    if (onError == null) {
        return
    }
    onError(exception)
}
