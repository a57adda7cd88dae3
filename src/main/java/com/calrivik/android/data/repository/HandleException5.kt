/*
 * Passes the exception to onError if one is given; returns null when onError is null.
 */
package com.calrivik.android.data.repository

internal inline fun handleException(
    noinline onError: ((Exception) -> Unit)?,
    e: Exception
): Unit? {
    return onError?.let {
        it(e)
    }
}
