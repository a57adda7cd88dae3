/*
 * Forwards a stored throwable to the optional error callback, yielding null if none is set.
 */
package com.calrivik.android.data.repository

class ProductByCategoryThrowableCallback(
    private val onError: ((Throwable?) -> Unit)?,
    private val exception: Throwable,
) {

    fun invokeSuspend(): Unit? = onError?.let {
        it(exception)
    }
}
