/*
 * Passes a caught exception to an optional callback, yielding null without one.
 */
package com.calrivik.android.data.repository

private suspend fun deleteAccountExceptionError(onError: ((Exception) -> Unit)?, e: Exception): Unit? {
    return onError?.let { it(e) }
}
