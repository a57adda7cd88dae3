/*
 * Produces the go-back navigation effect, shared through one companion instance.
 */
package com.calrivik.android.ui.note

class GoToBackEffect : () -> NoteEffect {
    override fun invoke(): NoteEffect =
        NoteEffect.GoToBack

    companion object {
        val instance: () -> NoteEffect = GoToBackEffect()
    }
}
