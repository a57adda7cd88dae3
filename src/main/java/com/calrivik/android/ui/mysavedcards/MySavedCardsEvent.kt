/*
 * User actions on the saved-cards list, matching the three SavedCardListener callbacks. Delete and
 * select each carry their card, while the add-card action carries nothing.
 */
package com.calrivik.android.ui.mysavedcards

import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.ui.base.Event

sealed class MySavedCardsEvent : Event {
    class DeleteClicked(val masterPassCard: MasterPassCard) : MySavedCardsEvent()
    class SelectClicked(val masterPassCard: MasterPassCard) : MySavedCardsEvent()
    data object AddNewCardClicked : MySavedCardsEvent()
}
