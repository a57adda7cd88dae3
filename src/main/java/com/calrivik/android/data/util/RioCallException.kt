/*
 * Hands an exception to the error callback if one is given.
 */
package com.calrivik.android.data.util

internal fun rioCallException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.let {
        it(e)
    }
}
