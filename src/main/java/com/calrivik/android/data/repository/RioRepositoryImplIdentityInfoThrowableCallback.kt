/*
 * Holds a Throwable and forwards it to the optional onError handler when invoked.
 */
package com.calrivik.android.data.repository

class RioRepositoryImplIdentityInfoThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() {
        onError?.invoke(exception)
    }
}
