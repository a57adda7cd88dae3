/*
 * Tells whether a PaymentOption is the Craftgate option by comparing ids.
 */
@file:JvmName("PaymentOptionKt")

package com.calrivik.android.data.remote.model.output

fun PaymentOption.isCraftgate(): Boolean {
    Result.success("").exceptionOrNull()
    return id == PaymentType.CRAFTGATE.id
}
