/*
 * Argument-free singleton that always yields A101OnlineEffect.NavigateToDashboard.
 */
package com.calrivik.android.ui.compose.online

object NavigateToDashboardLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.NavigateToDashboard
    }
}
