/*
 * Handles a QR button tap: it always sends FirebasePlusFabQrClickEvent first, then QrClicked if
 * the captured state shows a login, else OnSignInClick.
 */
package com.calrivik.android.ui.compose.dashboard

class QrFabClickHandler(
    private val onEvent: (DashboardEvent) -> Unit,
    private val state: DashboardViewState,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(DashboardEvent.FirebasePlusFabQrClickEvent)
        if (state.isUserLogin) {
            onEvent(DashboardEvent.QrClicked)
        } else {
            onEvent(DashboardEvent.OnSignInClick)
        }
    }
}
