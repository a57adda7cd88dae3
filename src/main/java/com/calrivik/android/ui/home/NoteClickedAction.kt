/*
 * Maps a NoteClicked event to a GoToNote effect with its product id and assorted flag; any other
 * event type throws ClassCastException.
 */
package com.calrivik.android.ui.home

class NoteClickedAction(private val event: HomeEvent) : () -> HomeEffect {

    override fun invoke(): HomeEffect {

        return (event as HomeEvent.NoteClicked).let {
            HomeEffect.GoToNote(
                id = it.productId,
                isAssorted = it.isAssorted
            )
        }
    }
}
