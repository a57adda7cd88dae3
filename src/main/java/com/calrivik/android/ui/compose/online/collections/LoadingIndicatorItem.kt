/*
 * Holds one composable lambda for a lazy-grid item that shows the design system's LoadingAnimation
 * centred across the item's full width.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calrivik.android.core.designsystem.component.LoadingAnimation

/**
 * Loading indicator item of the lazy grid
 */
public class LoadingIndicatorItem {
    public companion object {
        /**
         * Kept as a companion value so every grid can pass the same lambda reference as item
         * content; its LazyGridItemScope receiver means it can only run inside a lazy grid item.
         */
        public val instance: @Composable LazyGridItemScope.() -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Centring is set both by the Column's horizontal alignment and by this align
                // modifier.
                LoadingAnimation(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}
