/*
 * Click handler that forwards a tap on the add-card button to the holder's listener.
 */
package com.calrivik.android.ui.mysavedcards

import android.view.View

class NewCardClickAction(val holder: MySavedCardsAdapter.CardButtonViewHolder) :
    ((View) -> Unit) {
    override fun invoke(view: View) {
        holder.listener.onNewCardClicked()
    }

}
