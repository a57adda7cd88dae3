/*
 * Invokes an optional callback with the held Throwable on dispatch, doing nothing when no callback
 * is set.
 */
package com.calrivik.android.data.repository

/**
 * Throwable genel durumunu geri bildirir.
 */
internal class GiftCardCommitPaymentThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    fun dispatch() {
        val cb = onError ?: return
        cb.invoke(exception)
    }
}
