/*
 * Forwards a caught Exception unchanged to an optional error callback; a null callback drops it.
 */
package com.calrivik.android.data.repository

private fun LocateWithChannelsOnException(
    onError: ((Exception?) -> Unit)?,
    e: Exception
) {     onError?.invoke(e) }
