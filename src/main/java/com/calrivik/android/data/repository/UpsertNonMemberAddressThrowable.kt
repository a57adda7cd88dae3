/*
 * Pairs an optional callback with a Throwable and hands the Throwable to it when invoked,
 * returning null when no callback is set.
 */
package com.calrivik.android.data.repository

internal class UpsertNonMemberAddressThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun invokeSuspend() = onError?.invoke(exception)
}
