/*
 * Holds the arguments for one of two composable calls and renders the chosen one on invoke,
 * casting the untyped target and value to the types that call needs.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.calrivik.android.navigation.ui.A101App
import com.calrivik.android.navigation.ui.A101AppState

// kind 0 renders a radio button, any other kind renders the app root.
class A101ContentLambda(
    private val kind: Int,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val target: Any,
    private val value: Any
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Both casts run at composition time, so for kind 0 the value must be a Modifier and
            // the target a one-argument function, or rendering throws ClassCastException.
            0 -> A101RadioButton(
                checked,
                target as ((Boolean) -> Unit),
                value as Modifier,
                enabled
            )
            else -> A101App(
                target as NavController,
                checked,
                enabled,
                value as A101AppState
            )
        }
    }
}
