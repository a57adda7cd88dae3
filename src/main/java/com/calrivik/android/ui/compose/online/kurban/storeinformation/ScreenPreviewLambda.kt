/*
 * Renders the screen with a default view state and ignored events, and defines a two-string
 * callback that does nothing.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.runtime.Composable

internal val PREVIEW_INSTANCE: @Composable () -> Unit = {
    KurbanStoreInformationScreen(
        viewState = KurbanStoreInformationScreenViewState(),
        onViewEvent = EVENT_NO_OP
    )
}

internal val NO_OP_STRING_INSTANCE: (String, String) -> Unit = { _: String, _: String -> }
