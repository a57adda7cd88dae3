/*
 * Supplies Int.MAX_VALUE each time it is called, as a function value.
 */
package com.calrivik.android.ui.compose.online.home

object MaxIntProvider : () -> Int {
    override fun invoke(): Int = Int.MAX_VALUE
}
