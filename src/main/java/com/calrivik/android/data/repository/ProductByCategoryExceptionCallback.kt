/*
 * Forwards a stored exception to an optional error callback, yielding null when none is set.
 */
package com.calrivik.android.data.repository

class ProductByCategoryExceptionCallback(
    private val onError: ((Throwable?) -> Unit)?,
    private val e: Exception,
) {

    fun invokeSuspend(): Unit? = onError?.let {
        it(e)
    }
}
