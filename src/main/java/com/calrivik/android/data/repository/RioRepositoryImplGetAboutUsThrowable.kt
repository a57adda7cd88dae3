/*
 * Forwards any Throwable, not only Exceptions, to an optional error callback.
 */
package com.calrivik.android.data.repository

private class RioRepositoryImplGetAboutUsThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun invoke() = onError?.invoke(exception)
}
