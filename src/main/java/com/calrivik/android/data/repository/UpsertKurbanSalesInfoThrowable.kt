package com.calrivik.android.data.repository

/** Values captured by the throwable callback of upsertKurbanSalesInfo. */
class UpsertKurbanSalesInfoThrowable(
    val onError: ((Throwable) -> Unit)?,
    val exception: Throwable
)

/**
 * Returns null when onError is absent; otherwise forwards exception and returns Unit.
 */
fun UpsertKurbanSalesInfoThrowable.invokeSuspend(): Any? {
    if (onError == null) {
        return null
    } else {
        (onError.invoke(exception))
        return Unit
    }
}
