/*
 * One-off effects for the saved-cards screen: a failure that has a title and an optional message,
 * or GoToBack.
 */
package com.calrivik.android.ui.mysavedcards

import com.calrivik.android.ui.base.Effect

sealed class MySavedCardsEffect : Effect {
    class ShowFail(val title: String, val message: String?) : MySavedCardsEffect()
    data object GoToBack : MySavedCardsEffect()
}
