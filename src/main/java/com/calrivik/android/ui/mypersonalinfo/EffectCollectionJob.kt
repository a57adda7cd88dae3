/*
 * Collects the view model's effects into an EffectCollector for this fragment, suspending while
 * collecting.
 */
package com.calrivik.android.ui.mypersonalinfo

suspend fun MyPersonalInfoFragment.collectEffects() {
    viewModel.effect.collect(EffectCollector(fragment = this))
}
