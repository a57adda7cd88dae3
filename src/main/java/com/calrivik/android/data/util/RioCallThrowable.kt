/*
 * Hands a throwable to the error callback if one is given.
 */
package com.calrivik.android.data.util

internal fun rioCallThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.let {
        it(exception)
    }
}
