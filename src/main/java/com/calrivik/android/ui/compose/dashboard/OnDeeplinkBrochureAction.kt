/*
 * Turns an OnDeeplinkBrochure event into a brochure navigation effect carrying its brochure id.
 */
package com.calrivik.android.ui.compose.dashboard

class OnDeeplinkBrochureAction(
    private val event: DashboardEvent
) : () -> DashboardEffect.NavigateToBrochureForDeeplink {
    override fun invoke(): DashboardEffect.NavigateToBrochureForDeeplink {
        // The event must be OnDeeplinkBrochure, because any other subtype makes this cast throw.
        return DashboardEffect.NavigateToBrochureForDeeplink(
            (event as DashboardEvent.OnDeeplinkBrochure).brochureId
        )
    }
}
