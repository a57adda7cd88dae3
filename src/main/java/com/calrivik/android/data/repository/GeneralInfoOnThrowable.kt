/*
 * Invoking passes the stored throwable to the optional callback, returning null when none is set.
 */
package com.calrivik.android.data.repository

internal class GeneralInfoOnThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {

    operator fun invoke() = onError?.let {
        it(exception)
    }
}
