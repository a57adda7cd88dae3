/*
 * Adapts tap handling into the suspend (PointerInputScope) -> Unit shape that Compose's
 * pointerInput accepts, starting tap detection and passing each tap offset to a
 * ClarificationTapHandler.
 */
package com.calrivik.android.ui.communicationpreferences

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class ClarificationTapGestureSuspend(
    private val layoutResultState: MutableState<TextLayoutResult?>,
    private val annotatedText: AnnotatedString,
    private val onEvent: (CommunicationPreferencesEvent) -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend operator fun invoke(scope: PointerInputScope) {
        // This call stays suspended while gestures are watched; the handler reads
        // layoutResultState on every tap, so later layouts are still seen.
        scope.detectTapGestures(
            onTap = ClarificationTapHandler(layoutResultState, annotatedText, onEvent)
        )
    }
}
