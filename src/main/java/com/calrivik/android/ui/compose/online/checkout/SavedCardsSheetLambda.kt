/*
 * Fills the saved-cards bottom sheet by wiring SavedCardsBottomSheetContent to the caller's
 * callbacks, passing the selected card and the card list straight through. Every action is
 * launched in scope, so sheetState.hide() can suspend. Selection and deletion both go through
 * MasterPassCardActionLambda and differ only in its isSelect flag.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardtek.masterpass.data.MasterPassCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saved cards sheet content (ColumnScope lambda).
 */
class SavedCardsSheetLambda(
    private val card: MasterPassCard,
    private val cards: ImmutableList<MasterPassCard>,
    private val scope: CoroutineScope,
    private val onAdd: () -> Unit,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onSelect: (MasterPassCard) -> Unit,
    private val onDelete: (MasterPassCard) -> Unit,
) {

    @Composable
    fun ColumnScope.invoke() {
        SavedCardsBottomSheetContent(
            selectedCard = card,
            cards = cards,
            onAddNewCard = {
                scope.launch {
                    // Adding a new card fires onAdd first, then waits for the hide animation, and
                    // runs onDismiss last. If the launched job is cancelled during hide, onDismiss
                    // is skipped.
                    onAdd()
                    sheetState.hide()
                    onDismiss()
                }
            },
            onCardSelected = MasterPassCardActionLambda(
                isSelect = 0,
                coroutineScope = scope,
                onAction = onSelect,
                sheetState = sheetState,
                onDismiss = onDismiss
            ),
            onCardDeleted = MasterPassCardActionLambda(
                isSelect = 1,
                coroutineScope = scope,
                onAction = onDelete,
                sheetState = sheetState,
                onDismiss = onDismiss
            ),
            modifier = Modifier,
        )
    }
}
