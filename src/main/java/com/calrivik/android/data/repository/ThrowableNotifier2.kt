/*
 * Keeps a throwable and passes it to the optional error callback when run.
 */
package com.calrivik.android.data.repository

class ThrowableNotifier2(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {

    fun run() {
        onError?.invoke(exception)
    }
}
