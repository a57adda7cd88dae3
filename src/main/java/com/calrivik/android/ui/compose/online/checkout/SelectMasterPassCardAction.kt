/*
 * Reports the chosen MasterPass card first, then suspends until the sheet is hidden, and only then
 * runs the hidden callback.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import cardtek.masterpass.data.MasterPassCard

internal class SelectMasterPassCardAction(
    val onCardSelected: (MasterPassCard) -> Unit,
    val card: MasterPassCard,
    val sheetState: SheetState,
    val onSheetHidden: () -> Unit,
) {
    suspend operator fun invoke() {
        onCardSelected(card)
        sheetState.hide()
        onSheetHidden()
    }
}
