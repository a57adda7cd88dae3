/*
 * Hands a caught Exception unchanged to an optional error callback.
 */
package com.calrivik.android.data.repository

private class RioRepositoryImplGetAboutUsException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun invoke() = onError?.invoke(e)
}
