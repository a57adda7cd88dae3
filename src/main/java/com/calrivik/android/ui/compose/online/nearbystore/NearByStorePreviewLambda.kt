package com.calrivik.android.ui.compose.online.nearbystore

import androidx.compose.runtime.Composable

/**
 * Preview content of the nearby store screen with a default state.
 */
object NearByStorePreviewLambda {
    /**
     * Shows the screen with a default state and no-op callbacks, so the preview needs no data.
     */
    val instance: @Composable () -> Unit = {
        NearByStoreScreen(
            NearByStoreViewState(),
            NearByStoreAction.onEventNoOp,
            MapOptionsLambda.noop,
        )
    }
}
