/*
 * Holds a throwable and, when invoked, passes it to an optional callback.
 */
package com.calrivik.android.data.repository

class RioThrowableNotifier(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun invokeSuspend(): Unit? = onError?.invoke(exception)
}
