/*
 * Holds an exception and passes it to onError when invoked, if a handler is set.
 */
package com.calrivik.android.data.repository

internal class CourierNoteExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {

    operator fun invoke() = onError?.invoke(exception)

}
