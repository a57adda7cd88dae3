/*
 * Passes an Exception unchanged to onError, if one is given.
 */
package com.calrivik.android.data.repository

fun deliverException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.let { error -> error(e) }
}
