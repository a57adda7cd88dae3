/*
 * Holds an optional error callback and an exception, and passes the exception to the callback when
 * invoked.
 */
package com.calrivik.android.data.repository

internal class UpsertNonMemberAddressException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun invokeSuspend() = onError?.invoke(e)
}
