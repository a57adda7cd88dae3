/*
 * Stateless function object that returns the GoToContracts settings effect whenever invoked.
 */
package com.calrivik.android.ui.settings

object GoToContractsEffect: () -> SettingsEffect {
    override fun invoke(): SettingsEffect = SettingsEffect.GoToContracts
}
