/*
 * Wraps a screen event callback so that invoking it sends the Back event.
 */
package com.calrivik.android.ui.compose.online.faq.settings

class SettingsFaqBackAction(private val onEvent: (SettingsFaqScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(SettingsFaqScreenEvent.Back)
}
