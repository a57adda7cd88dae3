package com.calrivik.android.ui.myfavorites

class NoteEffectFactory(val event: MyFavoritesEvent) : () -> Any {
    override fun invoke(): Any {
        // The event must be NoteClicked, otherwise this cast throws ClassCastException.
        val event = event as MyFavoritesEvent.NoteClicked
        return MyFavoritesEffect.GoToNote(
            event.productId,
            event.isAssorted
        )
    }
}
