/*
 * Returns the Back screen effect on each call, and the companion holds one shared instance to pass
 * around.
 */
package com.calrivik.android.ui.compose.online.faq.settings

/** Supplies the screen's back effect. */
class FaqBackEffectProvider : () -> SettingsFaqScreenScreenEffect {
    override fun invoke(): SettingsFaqScreenScreenEffect = SettingsFaqScreenScreenEffect.Back

    companion object { val instance = FaqBackEffectProvider() }
}
