/*
 * Builds a GoToNote effect from the held event's product id and isAssorted flag. The event must be
 * NoteClicked, or the cast in invoke throws.
 */
package com.calrivik.android.ui.myfavorites

class NoteEffectFactory(val event: MyFavoritesEvent) : () -> MyFavoritesEffect {
    override fun invoke(): MyFavoritesEffect {
        val event = event as MyFavoritesEvent.NoteClicked
        return MyFavoritesEffect.GoToNote(
            event.productId,
            event.isAssorted
        )
    }
}
