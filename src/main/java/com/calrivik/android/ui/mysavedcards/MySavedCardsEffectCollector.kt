/*
 * Acts on each effect the screen's view model emits: GoToBack pops the fragment's navigation back
 * stack, ShowFail shows an info message with its title and message, and any other effect is
 * ignored.
 */
package com.calrivik.android.ui.mysavedcards

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

class MySavedCardsEffectCollector(private val fragment: MySavedCardsFragment) : FlowCollector<MySavedCardsEffect> {

    override suspend fun emit(value: MySavedCardsEffect) {
        when (value) {
            MySavedCardsEffect.GoToBack -> {
                fragment.findNavController().popBackStack()
            }

            is MySavedCardsEffect.ShowFail -> {
                fragment.showInfo(title = value.title, desc = value.message)
            }

            else -> {}
        }
    }
}
