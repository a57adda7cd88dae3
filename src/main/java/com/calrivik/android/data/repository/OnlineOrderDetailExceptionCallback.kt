/*
 * Hands the stored exception to the optional handler on invoke; a null handler does nothing.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderDetailExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception,
) {
    operator fun invoke() {
        onError?.let {
            it.invoke(exception)
        }
    }
}
