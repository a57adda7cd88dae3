/*
 * Forwards a caught Exception unchanged to an optional error callback.
 */
package com.calrivik.android.data.repository

internal fun handleOnlineListOrdersException(
    onError: ((Exception) -> Unit)?,
    e: Exception,
) = onError?.invoke(e)
