/*
 * Forwards a caught Exception to an optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

internal class RioRepositoryImplGetProductByCategoryResponse5(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() {
        onError?.invoke(e)
    }
}
