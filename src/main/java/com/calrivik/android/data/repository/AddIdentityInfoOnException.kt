/*
 * Holds an exception and passes it to the optional error callback when invoked; a null callback
 * does nothing.
 */
package com.calrivik.android.data.repository

internal class AddIdentityInfoOnException(private val onError: ((Exception) -> Unit)?,
                                          private val e: Exception) {

    operator fun invoke() {
        onError?.invoke(e)
    }
}
