package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.SheetState
import cardtek.masterpass.data.MasterPassCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Card action for the saved cards bottom sheet.
 * @param isSelect 0 launches the select action, any other value the select-and-hide action
 */
class MasterPassCardActionLambda(
    private val coroutineScope: CoroutineScope,
    private val onAction: (MasterPassCard) -> Unit,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val isSelect: Int,
) : (MasterPassCard) -> Unit {
    override fun invoke(card: MasterPassCard) {
        // Each call launches a new coroutine in the given scope. An isSelect of 0 runs the select
        // action, and any other value runs the select-and-hide action.
        if (isSelect == 0) coroutineScope.launch {
            SelectMasterPassCardAction(onAction, card, sheetState, onDismiss).invoke()
        } else coroutineScope.launch {
            MasterPassCardSelectAndHide(onAction, card, sheetState, onDismiss)
        }
    }
}
