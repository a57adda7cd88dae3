/*
 * Hands the throwable to onError if one is given; otherwise the throwable is ignored.
 */
package com.calrivik.android.data.repository

fun throwableAction(
    onError: ((Throwable) -> Unit)?, exception: Throwable
) {
    onError?.let {
        it(exception)
    }
}
