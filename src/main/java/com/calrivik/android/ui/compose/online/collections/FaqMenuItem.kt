/*
 * Draws one grid cell holding the FAQ menu row, an 8 dp gap and a divider, stacked top to bottom.
 * The click callback passed in is wrapped once and handed to the row.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.ui.compose.online.checkout.components.ForwardClickAction
import com.calrivik.android.ui.compose.online.profile.OnlineProfileMenuItem

/** Renders the FAQ menu row followed by a spacer and a divider. */
class FaqMenuItem(
    /** Invoked when the FAQ row is clicked. */
    private val onFaqClick: () -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // remember keyed on onFaqClick keeps the same ForwardClickAction across recompositions
            // and builds a new one only when a different callback is passed.
            OnlineProfileMenuItem(
                remember(onFaqClick) { ForwardClickAction(onFaqClick, 8) },
                R.string.faq,
            )
            // The 8 dp gap separates the row from the divider beneath it.
            Spacer(modifier = Modifier.height(8.dp))
            A101Divider()
        }
    }
}
