/*
 * Hands a Throwable to an optional error callback; with no callback, the call does nothing.
 */
package com.calrivik.android.data.repository

internal class RioRepositoryImplGetProductByCategoryResponse6(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() {
        onError?.invoke(exception)
    }
}
