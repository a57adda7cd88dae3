/*
 * Forwards a throwable to onError unchanged; a null handler makes this a no-op.
 */
package com.calrivik.android.data.repository

internal fun notifyThrowable(
    onError: ((Throwable?) -> Unit)?,
    exception: Throwable
) {
    onError?.let { it(exception) }
}
