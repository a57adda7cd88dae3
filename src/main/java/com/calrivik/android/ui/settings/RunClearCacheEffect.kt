/*
 * Returns RunClearCache; passed to setEffect after a successful sign-out to trigger cache
 * deletion.
 */
package com.calrivik.android.ui.settings

object RunClearCacheEffect: () -> SettingsEffect {
    override fun invoke(): SettingsEffect = SettingsEffect.RunClearCache
}
