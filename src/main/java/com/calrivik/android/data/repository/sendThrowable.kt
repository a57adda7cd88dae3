/*
 * Builds a coroutine block that hands exception to onError; a null onError does nothing.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

fun sendThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
): suspend CoroutineScope.() -> Unit? = {
    onError?.invoke(exception)
}
