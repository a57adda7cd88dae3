/*
 * Draws the title-area composable with an empty callback and a fixed title string over a white
 * background, from one stateless instance that is invoked like a composable function.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class BackgroundBoxComposable private constructor() {
    companion object {
        val instance = BackgroundBoxComposable()
    }

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.background(Color.White)) {
            A101TitleArea({}, title = "50 TL'YE 10 TL SBT")
        }
    }
}
