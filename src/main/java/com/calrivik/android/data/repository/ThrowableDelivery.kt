/*
 * Passes a Throwable unchanged to onError, if one is given.
 */
package com.calrivik.android.data.repository

fun deliverThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.let { error -> error(exception) }
}
