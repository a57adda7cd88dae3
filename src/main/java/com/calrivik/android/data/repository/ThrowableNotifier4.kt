/*
 * Calling the instance forwards the stored throwable to the error callback, if one exists.
 */
package com.calrivik.android.data.repository

class ThrowableNotifier4(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {

    operator fun invoke() {
        onError?.invoke(exception)
    }
}
