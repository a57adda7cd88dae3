/*
 * Stateless function object that returns the GoToRateUs settings effect whenever invoked.
 */
package com.calrivik.android.ui.settings

object GoToRateUsEffect: () -> SettingsEffect {
    override fun invoke(): SettingsEffect = SettingsEffect.GoToRateUs
}
