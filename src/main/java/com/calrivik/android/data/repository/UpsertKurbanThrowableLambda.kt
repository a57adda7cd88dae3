package com.calrivik.android.data.repository

// Exception callback — UpsertKurban — yakalanan throwable onError'a iletilir
internal class UpsertKurbanThrowableLambda(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) : () -> Unit {
    override fun invoke() {
        // A null onError makes this a no-op; exception is passed on, never rethrown.
        onError?.let { callback -> callback(exception) }
    }
}
