/*
 * Invoking it forwards the captured throwable to the error callback, if one is given.
 */
package com.calrivik.android.data.repository

class RioEOrderThrowableLambda(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() {
        if (onError != null) {
            onError(exception)
        }
    }
}
