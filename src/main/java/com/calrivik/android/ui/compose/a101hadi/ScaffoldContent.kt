/*
 * Fills the scaffold body with a Surface that renders ScreenContent, passing on the same view
 * state, event sink, container id, fragment manager and shared fragment state. Each call builds a
 * fresh ScreenContent and invokes it at once, so it always works with the values held here.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class ScaffoldContent(
    private val viewState: A101HadiViewState,
    private val onEvent: (A101HadiEvent) -> Unit,
    private val containerId: Int,
    private val fragmentManager: FragmentManager?,
    private val fragmentState: MutableState<NavHostFragment?>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding is applied before fillMaxSize, so the surface fills only the space left inside
        // the scaffold's insets.
        Surface(
            modifier = Modifier.padding(padding).fillMaxSize(),
            content = {
                ScreenContent(
                    viewState = viewState,
                    onEvent = onEvent,
                    containerId = containerId,
                    fragmentManager = fragmentManager,
                    fragmentState = fragmentState,
                )()
            },
        )
    }
}
