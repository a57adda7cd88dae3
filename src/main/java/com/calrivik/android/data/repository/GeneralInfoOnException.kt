/*
 * Invoking passes the stored exception to the optional callback, returning null when none is set.
 */
package com.calrivik.android.data.repository

internal class GeneralInfoOnException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {

    operator fun invoke() = onError?.let {
        it(e)
    }
}
