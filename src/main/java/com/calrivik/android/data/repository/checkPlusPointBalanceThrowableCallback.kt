/*
 * Forwards the throwable to onError if one is set, and otherwise drops it.
 */
package com.calrivik.android.data.repository

internal fun checkPlusPointBalanceThrowableCallback(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    if (onError != null) {
        onError(exception)
    }
}
