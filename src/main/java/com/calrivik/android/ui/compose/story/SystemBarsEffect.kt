/*
 * Coroutine block that sets the system bar colors from the theme flag it reads when it runs. When
 * darkThemeState is true both bars turn black. Otherwise the navigation bar is white and the
 * status bar is transparent, and both use the darkIcons flag.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope

internal class SystemBarsEffect(
    private val systemUiController: SystemUiController,
    private val darkIcons: Boolean,
    private val darkThemeState: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = with(p1) {
        // In the dark branch darkIcons is not passed, so the icon style is left to
        // setSystemBarsColor's default.
        if (darkThemeState.value) {
            systemUiController.setSystemBarsColor(
                Color.Black
            )
        } else {
            systemUiController.setNavigationBarColor(
                Color.White, darkIcons = darkIcons
            )
            systemUiController.setStatusBarColor(
                Color.Transparent, darkIcons = darkIcons
            )
        }
    }
}
