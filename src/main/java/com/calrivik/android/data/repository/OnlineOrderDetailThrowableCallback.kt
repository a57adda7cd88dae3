/*
 * Passes the stored throwable to the optional handler on invoke; a null handler does nothing.
 */
package com.calrivik.android.data.repository

internal class OnlineOrderDetailThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    operator fun invoke() {
        onError?.let {
            it.invoke(exception)
        }
    }
}
