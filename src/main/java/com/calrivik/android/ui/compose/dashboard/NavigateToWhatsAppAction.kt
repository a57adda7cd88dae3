/*
 * Captures a phone number and, when invoked, returns the NavigateToWhatsApp effect carrying it.
 */
package com.calrivik.android.ui.compose.dashboard

class NavigateToWhatsAppAction(
    private val phoneNumber: String
) : () -> Any {
    override fun invoke(): Any {
        return DashboardEffect.NavigateToWhatsApp(phoneNumber)
    }
}
