/*
 * Sends NearByStoresClick to onEvent each time the no-argument callback is invoked.
 */
package com.calrivik.android.ui.compose.dashboard

class NearByStoresClickHandler(
    private val onEvent: (DashboardEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onEvent(DashboardEvent.NearByStoresClick)
    }
}
