/*
 * Keeps a Throwable and hands it to onError when invoked, doing nothing if there is no handler.
 */
package com.calrivik.android.data.repository

internal class CourierNoteThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {

    operator fun invoke() = onError?.invoke(exception)

}
