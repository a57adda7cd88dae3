/*
 * Forwards the throwable to onError if a handler was supplied, else does nothing.
 */
package com.calrivik.android.data.repository

internal fun invokeShareCollectionThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.also { it.invoke(exception) }
}
