/*
 * Builds a coroutine block that passes e to onError, if set.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

fun sendException(
    onError: ((Exception) -> Unit)?,
    e: Exception
): suspend CoroutineScope.() -> Unit? = {
    onError?.invoke(e)
}
