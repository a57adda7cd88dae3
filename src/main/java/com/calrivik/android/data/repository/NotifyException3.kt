/*
 * Passes exception to onError when set; no suspending call is made inside.
 */
package com.calrivik.android.data.repository

suspend fun notifyException3(onError: ((Exception) -> Unit)?, exception: Exception) {
    onError?.invoke(exception)
}
