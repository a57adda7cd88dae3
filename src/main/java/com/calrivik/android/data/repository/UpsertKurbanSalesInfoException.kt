package com.calrivik.android.data.repository

/** Values captured by the exception callback of upsertKurbanSalesInfo. */
class UpsertKurbanSalesInfoException(
    val onError: ((Exception) -> Unit)?,
    val e: Exception
)

/**
 * Passes e to onError and returns Unit; returns null without onError.
 */
fun UpsertKurbanSalesInfoException.invokeSuspend(): Any? {
    if (onError == null) {
        return null
    } else {
        (onError.invoke(e))
        return Unit
    }
}
