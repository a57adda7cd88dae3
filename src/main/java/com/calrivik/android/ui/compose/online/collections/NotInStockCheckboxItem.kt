/*
 * Draws one full-width grid cell with a checkbox and its label side by side. The checked state
 * comes from the caller, and each toggle goes straight to onCheckedChange. This row keeps no state
 * of its own, so what the caller does with the new value decides what is shown next.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text

/** Renders the "don't show products not in stock" checkbox row of the search result grid. */
class NotInStockCheckboxItem(
    /** Whether the checkbox is checked; null counts as unchecked. */
    private val checked: Boolean?,
    /** Invoked when the user toggles the checkbox. */
    private val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        // Alignment.Top lines up the checkbox and the label by their top edges, so a label that
        // wraps to several lines grows downward beside the box.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null checked value is drawn as unchecked. The callback is passed through
            // unchanged.
            A101Checkbox(checked = checked ?: false, onCheckedChange = onCheckedChange)
            // The label starts 8 dp after the checkbox and uses a fixed 13 sp regular font and
            // black colour rather than theme values.
            A101Text(
                text = stringResource(R.string.dont_show_not_in_stock_products),
                modifier = Modifier.padding(start = 8.dp),
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(
                        Font(R.font.tt_fors_regular),
                    ),
                ),
                color = colorResource(R.color.black),
            )
        }
    }
}
