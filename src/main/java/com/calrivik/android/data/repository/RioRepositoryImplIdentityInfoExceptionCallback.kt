/*
 * Holds a caught Exception and hands it to onError, if set, when invoked.
 */
package com.calrivik.android.data.repository

class RioRepositoryImplIdentityInfoExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() {
        onError?.invoke(e)
    }
}
