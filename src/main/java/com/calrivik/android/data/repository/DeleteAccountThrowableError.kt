/*
 * Forwards a throwable to an optional callback, giving null when none is set.
 */
package com.calrivik.android.data.repository

private suspend fun deleteAccountThrowableError(onError: ((Throwable) -> Unit)?, e: Throwable): Unit? {
    return onError?.let { it(e) }
}
