/*
 * Shows text in a Material 3 Text with the given font weight. It is limited to two lines with an
 * ellipsis and has 8dp end padding to leave a gap after it in the row.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.Unit

class InfoCalloutTextLambda(
    private val text: String,
    private val fontWeight: FontWeight
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A string that needs three lines is cut at the end of the second line and ends with an
        // ellipsis.
        Text(
            text = text,
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp, end = 8.dp),
            fontWeight = fontWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
