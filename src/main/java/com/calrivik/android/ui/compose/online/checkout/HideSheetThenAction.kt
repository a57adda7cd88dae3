/*
 * Runs the pre-hide callback, suspends until the sheet has finished hiding, then runs the hidden
 * callback, always in that order.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

internal class HideSheetThenAction(
    val beforeHide: () -> Unit,
    val sheetState: SheetState,
    val onSheetHidden: () -> Unit,
) {
    suspend operator fun invoke() {
        beforeHide()
        sheetState.hide()
        onSheetHidden()
    }
}
