/*
 * Hands a stored exception to an optional callback, if one is set.
 */
package com.calrivik.android.data.repository

internal class NonMemberTokenOnException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    fun invoke() {
        onError?.invoke(e)
    }
}
