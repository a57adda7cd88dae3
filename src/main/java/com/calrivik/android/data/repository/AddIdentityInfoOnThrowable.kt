/*
 * Holds a throwable and passes it to the optional error callback when invoked; a null callback
 * does nothing.
 */
package com.calrivik.android.data.repository

internal class AddIdentityInfoOnThrowable(private val onError: ((Throwable) -> Unit)?,
                                          private val exception: Throwable) {

    operator fun invoke() {
        onError?.invoke(exception)
    }
}
