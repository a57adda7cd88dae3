/*
 * Hands the stored exception to the optional error callback; a null callback makes invoke a no-op.
 */
package com.calrivik.android.data.repository

class EOrderOnExceptionAction(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
){

    fun invoke() {
        when {
            onError == null -> {}
            else -> onError.invoke(exception)
        }
    }
}
