/*
 * Passes a Throwable unchanged to the optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

private class HomeSlidersThrowableHandler(
    private val onError: ((Throwable?) -> Unit)?,
    private val exception: Throwable
) {
    fun invoke() {
        onError?.invoke(exception)
    }
}
