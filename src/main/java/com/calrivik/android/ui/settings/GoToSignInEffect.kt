/*
 * Returns GoToSignIn; ClearSessionCoroutine passes it to setEffect after clearing the session.
 */
package com.calrivik.android.ui.settings

object GoToSignInEffect: () -> SettingsEffect {
    override fun invoke(): SettingsEffect = SettingsEffect.GoToSignIn
}
