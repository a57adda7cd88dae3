/*
 * Callback bound to one card; running it sends a DeleteClicked event for that card to the
 * fragment's view model.
 */
package com.calrivik.android.ui.mysavedcards

import cardtek.masterpass.data.MasterPassCard

class DeleteCardClickAction(private val fragment: MySavedCardsFragment, private val card: MasterPassCard) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.setEvent(MySavedCardsEvent.DeleteClicked(card))
    }
}
