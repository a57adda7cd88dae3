/*
 * Hands the exception to onError; does nothing when onError is null.
 */
package com.calrivik.android.data.repository

internal fun emitException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.let { invoke ->
        invoke(e)
    }
}
