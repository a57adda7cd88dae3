/*
 * Supplies the GoToBack effect on every call; the companion holds one shared instance.
 */
package com.calrivik.android.ui.mysavedcards

class BackEffectSupplier : () -> MySavedCardsEffect {

    override operator fun invoke(): MySavedCardsEffect {
        return MySavedCardsEffect.GoToBack
    }

    companion object {
        val instance = BackEffectSupplier()
    }
}
