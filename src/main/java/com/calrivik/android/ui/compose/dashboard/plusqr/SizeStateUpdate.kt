/*
 * Reducer that sets plusQrSize from an InitPlusQr event's sizePx; any other event throws
 * ClassCastException.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

private class SizeStateUpdate(
    private val event: PlusQrEvent,
) : (PlusQrState) -> PlusQrState {
    override fun invoke(state: PlusQrState): PlusQrState =
        state.copy(plusQrSize = (event as PlusQrEvent.InitPlusQr).sizePx)
}
