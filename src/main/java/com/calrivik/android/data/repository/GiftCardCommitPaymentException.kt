/*
 * Holds an optional error callback and an exception, and passes the exception to it on dispatch.
 */
package com.calrivik.android.data.repository

/**
 * Exception durumunu geri bildirir.
 */
internal class GiftCardCommitPaymentException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    fun dispatch() {
        val cb = onError ?: return
        cb.invoke(e)
    }
}
