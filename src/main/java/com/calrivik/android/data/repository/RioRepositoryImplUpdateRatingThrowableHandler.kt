/*
 * Passes the stored Throwable to onError when a callback is present.
 */
package com.calrivik.android.data.repository

class RioRepositoryImplUpdateRatingThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun execute() {
        onError?.invoke(exception)
    }
}
