/*
 * Passes a caught Exception to the error callback, if one is given.
 */
package com.calrivik.android.data.repository

private fun handleCouponsException(
    onError: ((Exception) -> Unit)?,
    e: Exception
) {
    onError?.run { this(e) }
}
