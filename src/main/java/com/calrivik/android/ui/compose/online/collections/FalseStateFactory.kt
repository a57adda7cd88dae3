/*
 * Supplies a fresh Compose boolean state, set to false, each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
