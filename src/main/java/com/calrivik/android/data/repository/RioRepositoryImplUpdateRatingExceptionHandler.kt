/*
 * Hands the stored Exception to onError, if a callback was given.
 */
package com.calrivik.android.data.repository

class RioRepositoryImplUpdateRatingExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun execute() {
        onError?.invoke(e)
    }
}
