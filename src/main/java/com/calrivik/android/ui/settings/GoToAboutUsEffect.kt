/*
 * Stateless function object that returns the GoToAboutUs settings effect whenever invoked.
 */
package com.calrivik.android.ui.settings

object GoToAboutUsEffect: () -> SettingsEffect {
    override fun invoke(): SettingsEffect = SettingsEffect.GoToAboutUs
}
