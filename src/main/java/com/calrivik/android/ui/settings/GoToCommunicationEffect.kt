/*
 * Stateless function object that returns the GoToCommunication settings effect whenever invoked.
 */
package com.calrivik.android.ui.settings

object GoToCommunicationEffect: () -> SettingsEffect {
    override fun invoke(): SettingsEffect = SettingsEffect.GoToCommunication
}
