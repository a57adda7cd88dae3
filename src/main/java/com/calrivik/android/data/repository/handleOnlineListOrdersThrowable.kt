/*
 * Passes any Throwable unchanged to an optional error callback; without one, nothing happens.
 */
package com.calrivik.android.data.repository

internal fun handleOnlineListOrdersThrowable(
    onError: ((Throwable) -> Unit)?,
    e: Throwable,
) = onError?.invoke(e)
