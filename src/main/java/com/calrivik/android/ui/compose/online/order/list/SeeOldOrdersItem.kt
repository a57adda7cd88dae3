/*
 * Draws the see-old-orders link that the list places after its order rows: an underlined,
 * centered, black 14sp text in a medium font that sends NavigateToPreviousOrders through onEvent
 * when tapped. The invoke operator takes a LazyItemScope, so a LazyColumn item block can construct
 * the item and call it in a single expression.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Keeps only the event sink, so building a new instance on each composition carries no other
 * state.
 */
class SeeOldOrdersItem(private val onEvent: (OnlineMyOrdersListEvent) -> Unit) {
    /**
     * Must be called from composition, since it reads string, color and font resources.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The full-width column spaces the link 24dp below the row above it and centers it
        // horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tap target is the text itself, so taps on the empty width of the column do
            // nothing.
            A101Text(
                text = stringResource(R.string.see_old_orders),
                modifier = Modifier
                    .clickableWithoutRipple {
                        // Each tap sends a new NavigateToPreviousOrders, and repeated taps are
                        // passed on one by one.
                        onEvent(OnlineMyOrdersListEvent.NavigateToPreviousOrders)
                    },
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textDecoration = TextDecoration.Underline
                ),
            )
        }
    }
}
