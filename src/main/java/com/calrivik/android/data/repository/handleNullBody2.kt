/*
 * Reports a null body through onError, with the message "null body returned"; without onError
 * nothing happens.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.invokeWithNullBodyException

fun handleNullBody2(onError: ((Throwable) -> Unit)?) {
    onError?.let { invokeWithNullBodyException("null body returned", it) }
}
