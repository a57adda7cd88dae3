/*
 * Stores a throwable and forwards it to the optional error callback when executed.
 */
package com.calrivik.android.data.repository

class ThrowableCallback7(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun execute() {
        onError?.invoke(exception)
    }
}
