package com.calrivik.android.data.repository

// Exception callback — UpsertKurban — yakalanan exception onError'a iletilir
internal class UpsertKurbanExceptionLambda(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) : () -> Unit {
    override fun invoke() {
        // A null onError makes this a no-op; e is passed on, never rethrown.
        onError?.let { callback -> callback(e) }
    }
}
