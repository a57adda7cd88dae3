/*
 * Holds an exception and passes it to onError, if set, on execute.
 */
package com.calrivik.android.data.repository

class ExceptionNotifier(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {

    fun execute() {
        onError?.invoke(exception)
    }
}
