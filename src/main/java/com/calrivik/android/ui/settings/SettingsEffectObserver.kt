/*
 * Suspends while collecting the view model's effects and passes each one to a
 * SettingsEffectHandler for this fragment.
 */
package com.calrivik.android.ui.settings

class SettingsEffectObserver(private val fragment: SettingsFragment){
    suspend operator fun invoke() {
        fragment.viewModel.effect
            .collect(SettingsEffectHandler(fragment))
    }
}
