/*
 * Runs a card action, then hides the sheet, and calls onDismiss only after hiding finishes.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.SheetState
import cardtek.masterpass.data.MasterPassCard

suspend fun MasterPassCardSelectAndHide(
    onAction: (MasterPassCard) -> Unit,
    card: MasterPassCard,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    onAction(card)
    sheetState.hide()
    onDismiss()
}
