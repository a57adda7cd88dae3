/*
 * Suspends while collecting the view model's effects, handing each to ProfileEffectCollector.
 */
package com.calrivik.android.ui.profile

suspend fun ProfileFragment.collectEffects() {
    viewModel.effect.collect(ProfileEffectCollector(this))
}
