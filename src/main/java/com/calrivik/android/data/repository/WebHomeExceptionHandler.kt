package com.calrivik.android.data.repository

/**
 * Generic Exception hatasını error callback'e iletir.
 */
internal class WebHomeExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    fun handle() {
        // Does nothing when onError is null; e is passed on unchanged.
        onError?.invoke(e)
    }
}
