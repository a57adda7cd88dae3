/*
 * Null-default helpers for Int and Double, plus a formatter that treats an Int as hundredths of a
 * lira.
 */
@file:JvmName("IntKt")

package com.calrivik.android.common.extensions

fun Int?.orZero() : Int {
    return this ?: 0
}
fun Int?.orValue(value: Int) : Int {
    return this ?: value
}

fun Int.toFormattedPriceStr(quantity: Int) : String{
    // The receiver is in hundredths, so 1250 with quantity 3 gives 3750, which splits into 37 and
    // 50 and prints "₺37,50".
    val price = this * quantity
    val whole = price / 100
    val cents = price % 100
    return "₺%,d,%02d".format(whole, cents)
}

fun Double?.orZero() : Double {
    return this ?: 0.0
}
