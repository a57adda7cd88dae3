/*
 * Reduces a WebViewProgressChanged event into the loading flag of the browser view state.
 */
package com.calrivik.android.ui.compose.online.masterpass

internal class WebViewProgressReducer(
    private val event: MasterPassBrowserEvent,
) : (MasterPassBrowserViewState) -> MasterPassBrowserViewState {
    override fun invoke(state: MasterPassBrowserViewState): MasterPassBrowserViewState {
        // Loading is true only for progress in 0..99: 42 gives true, while 100 or -1 gives false.
        // Any other event type makes the cast throw.
        return state.copy(
            loading = (event as MasterPassBrowserEvent.WebViewProgressChanged).progress >= 0 && event.progress < 100
        )
    }
}
