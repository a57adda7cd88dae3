/*
 * Creates a fresh MutableState starting at false on each call, so every caller gets its own flag.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object InitialFalseState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
