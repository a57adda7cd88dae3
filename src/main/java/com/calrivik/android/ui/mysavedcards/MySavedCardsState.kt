/*
 * Immutable screen state: a loading flag, the cards to show and the selected card, with both of
 * the last two null by default.
 */
package com.calrivik.android.ui.mysavedcards

import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.ui.base.State

data class MySavedCardsState(
    val isLoading: Boolean = false,
    val list: List<MasterPassCard>? = null,
    val selectedCard: MasterPassCard? = null
) : State
