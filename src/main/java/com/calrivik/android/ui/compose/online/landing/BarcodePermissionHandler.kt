/*
 * Acts on a boolean grant result: true sends OnBarcodeClick to the handler, and false hides the
 * keyboard and then sets the shared sheet visibility state to false.
 */
package com.calrivik.android.ui.compose.online.landing

import android.content.Context

import androidx.compose.runtime.MutableState

import com.calrivik.android.common.extensions.handler

import unnamed.hideKeyboard

class BarcodePermissionHandler(
    private val onBarcodeClick: (OnlineLandingEvent) -> Unit,
    private val context: Context,
    private val sheetVisible: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            onBarcodeClick(OnlineLandingEvent.OnBarcodeClick)
        } else {
            // The keyboard is hidden at once, while the visibility flag is cleared only inside the
            // block given to handler with 200L.
            context.hideKeyboard()
            handler(200L) {
                sheetVisible.value = false
            }
        }
    }
}
