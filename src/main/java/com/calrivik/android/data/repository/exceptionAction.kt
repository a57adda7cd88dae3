/*
 * Forwards the exception to onError if one is given; a null callback drops it.
 */
package com.calrivik.android.data.repository

fun exceptionAction(
    onError: ((Exception) -> Unit)?, e: Exception
) {
    onError?.let {
        it(e)
    }
}
