/*
 * Hands the stored throwable to the optional error callback; without a callback, invoke does
 * nothing.
 */
package com.calrivik.android.data.repository

class EOrderOnThrowableAction(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
){

    fun invoke() {
        when {
            onError == null -> {}
            else -> onError.invoke(exception)
        }
    }
}
