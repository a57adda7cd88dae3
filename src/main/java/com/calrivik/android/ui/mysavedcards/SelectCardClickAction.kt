/*
 * Click handler bound to one card row that reports that card as selected to the holder's listener.
 */
package com.calrivik.android.ui.mysavedcards

import android.view.View
import cardtek.masterpass.data.MasterPassCard

class SelectCardClickAction(
    val holder: MySavedCardsAdapter.CardViewHolder,
    val card: MasterPassCard
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        holder.listener.onSelectCard(card)
    }

}
