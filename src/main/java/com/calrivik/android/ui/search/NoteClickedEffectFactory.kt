/*
 * Turns a NoteClicked event into a GoToNote effect with the same product id and assorted flag.
 */
package com.calrivik.android.ui.search

class NoteClickedEffectFactory(
    val event: SearchEvent.NoteClicked
) : () -> SearchEffect.GoToNote {
    override fun invoke(): SearchEffect.GoToNote {
        return SearchEffect.GoToNote(event.productId, event.isAssorted)
    }

}
