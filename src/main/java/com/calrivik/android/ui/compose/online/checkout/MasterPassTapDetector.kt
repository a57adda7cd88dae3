/*
 * Listens for taps in a pointer input scope. For each tap it builds a MasterPassWebViewAction from
 * the web view and 0, then invokes it with the tap offset.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import cardtek.masterpass.attributes.MasterPassWebView

class MasterPassTapDetector(private val webView: MasterPassWebView) {
    suspend fun detect(pointerScope: PointerInputScope) {
        pointerScope.detectTapGestures(
            onTap = { offset -> MasterPassWebViewAction(webView, 0).invoke(offset) },
        )
    }
}
