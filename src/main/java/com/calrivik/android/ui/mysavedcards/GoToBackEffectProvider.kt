/*
 * Yields GoToBack on every call; the delete result handler uses its shared instance after a
 * success.
 */
package com.calrivik.android.ui.mysavedcards

class GoToBackEffectProvider : () -> MySavedCardsEffect {

    override operator fun invoke(): MySavedCardsEffect {
        return MySavedCardsEffect.GoToBack
    }

    companion object {
        val instance = GoToBackEffectProvider()
    }
}
