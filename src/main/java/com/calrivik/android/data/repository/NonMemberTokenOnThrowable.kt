/*
 * Hands a stored throwable to an optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

internal class NonMemberTokenOnThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    fun invoke() {
        onError?.invoke(exception)
    }
}
