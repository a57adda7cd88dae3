/*
 * Yields the same go-back effect as GoToBackEffect, sent after a successful save through one
 * shared instance.
 */
package com.calrivik.android.ui.note

class UpsertSuccessBackEffect : () -> NoteEffect {
    override fun invoke(): NoteEffect =
        NoteEffect.GoToBack

    companion object {
        val instance: () -> NoteEffect = UpsertSuccessBackEffect()
    }
}
