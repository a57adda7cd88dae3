/*
 * Maps a Boolean toggle either to an OnBarcodeClick event or to closing work; visible is
 * caller-owned MutableState, so writing it recomposes whatever reads it.
 */
package com.calrivik.android.ui.compose.online.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.calrivik.android.common.extensions.handler
import unnamed.hideKeyboard

/**
 * Dispatches OnBarcodeClick, or hides the keyboard and updates the state after a delay.
 */
class BarcodeToggleHandler(
    private val onBarcode: (OnlineHomeEvent) -> Unit,
    private val context: Context,
    private val visible: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(n: Boolean) {
        if (n) {
            onBarcode(OnlineHomeEvent.OnBarcodeClick)
        } else {
            context.hideKeyboard()
            // The state is cleared only after handler's delay, so the keyboard hide runs first.
            handler(200) { 
                visible.value = false
            }
        }
    }
}
