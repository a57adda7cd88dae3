/*
 * Forwards a Throwable unchanged to an optional error callback; a null callback drops it.
 */
package com.calrivik.android.data.repository

private fun LocateWithChannelsOnThrowable(
    onError: ((Throwable?) -> Unit)?,
    e: Throwable
) {     onError?.invoke(e) }
