/*
 * Renders the live support screen from a default view state, with events ignored; the private
 * constructor leaves one shared instance.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import androidx.compose.runtime.Composable

internal class LiveSupportPreviewLambda private constructor() {
    @Composable
    operator fun invoke() {
        LiveSupportScreen(
            viewState = LiveSupportScreenViewState(),
            onEvent = LiveSupportLambda.INSTANCE_EVENT_HANDLER
        )
    }

    companion object {
        val INSTANCE = LiveSupportPreviewLambda()
    }
}
