/*
 * Singleton producer of the NavigateToDashboard effect; ClearSessionCoroutine passes it to
 * setEffect after the session is cleared.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import kotlin.jvm.internal.Lambda

object NavigateToDashboardLambda :
    Lambda<DashboardProfileEffect>(0), Function0<DashboardProfileEffect> {
    override fun invoke(): DashboardProfileEffect {
        return DashboardProfileEffect.NavigateToDashboard
    }
}
