/*
 * Creates a new MutableState set to false on each call, so separate calls never share a flag.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BooleanStateInitializer : () -> MutableState<Boolean> {
    override operator fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
