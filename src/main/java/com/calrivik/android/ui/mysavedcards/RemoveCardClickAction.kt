/*
 * Click handler bound to one card row that asks the holder's listener to remove that card; the
 * fragment answers with a confirmation popup.
 */
package com.calrivik.android.ui.mysavedcards

import android.view.View
import cardtek.masterpass.data.MasterPassCard

class RemoveCardClickAction(
    val holder: MySavedCardsAdapter.CardViewHolder,
    val card: MasterPassCard
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        holder.listener.onRemoveCard(card)
    }

}
