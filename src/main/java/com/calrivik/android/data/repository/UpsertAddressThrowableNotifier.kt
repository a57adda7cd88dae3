/*
 * Hands a throwable to onError, or ignores it when onError is null.
 */
package com.calrivik.android.data.repository

fun notifyUpsertAddressThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
