/*
 * Passes a throwable to the optional failure callback, otherwise ignoring it.
 */
package com.calrivik.android.data.repository

internal fun dispatchPolicyDetailFailure(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    if (onError != null) {
        onError(exception)
    }
}
