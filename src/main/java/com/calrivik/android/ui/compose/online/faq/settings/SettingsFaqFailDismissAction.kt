/*
 * Callback that reports the failure modal's dismissal as an OnFailModalDismiss event.
 */
package com.calrivik.android.ui.compose.online.faq.settings

class SettingsFaqFailDismissAction(private val onEvent: (SettingsFaqScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(SettingsFaqScreenEvent.OnFailModalDismiss)
}
