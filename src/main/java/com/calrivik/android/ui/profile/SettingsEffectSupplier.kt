/*
 * Supplies the fixed effect that opens the settings screen.
 */
package com.calrivik.android.ui.profile

object SettingsEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToSettings

}
