/*
 * Suspends the caller while passing each view model effect to a NoteEffectCollector for this
 * fragment.
 */
package com.calrivik.android.ui.note

suspend fun NoteFragment.observeEffects() {
    viewModel.effect.collect(NoteEffectCollector(this))
}
