/*
 * Invoking it passes the captured exception to the callback; a null callback does nothing.
 */
package com.calrivik.android.data.repository

class RioEOrderExceptionLambda(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() {
        if (onError != null) {
            onError(e)
        }
    }
}
