/*
 * Produces an effect that sets delete visibility to false, shared through one companion instance.
 */
package com.calrivik.android.ui.note

class ResetDeleteVisibilityEffect : () -> NoteEffect {
    override fun invoke(): NoteEffect =
        NoteEffect.DeleteVisibilityState(false)

    companion object {
        val instance: () -> NoteEffect = ResetDeleteVisibilityEffect()
    }
}
