/*
 * Fills a lazy list with one item per saved MasterPass card, passing the cards, the selected card
 * and both callbacks to SavedCardsItemContent.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.lazy.LazyListScope

import cardtek.masterpass.data.MasterPassCard

import kotlinx.collections.immutable.ImmutableList

class SavedCardsLazyListContent(
    private val cards: ImmutableList<MasterPassCard>,
    private val selectedCard: MasterPassCard?,
    private val onSelect: (MasterPassCard) -> Unit,
    private val onDelete: (MasterPassCard) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = cards.size,
            key = null,
            contentType = ItemsContentType(cards),
            itemContent = SavedCardsItemContent(
                cards,
                selectedCard,
                cards,
                onSelect,
                onDelete
            )
        )
    }
}
