/*
 * Renders an optional count string as a small white caption on a full-width blue strip and exposes
 * the same text for accessibility.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class CategoryCountLambda(private val count: String?) {
    /**
     * The operator is declared as an extension on ColumnScope, so it can only be invoked with a
     * ColumnScope receiver, for example inside a Column's content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // A null count gives an empty string for both the text and its content description. The
        // background comes before the padding, so the blue also fills the 4 dp inset. Text longer
        // than two lines is cut off with an ellipsis.
        Text(
            text = count ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.price_blue))
                .padding(4.dp)
                .semantics { contentDescription = count.orEmpty() },
            color = colorResource(R.color.white),
            style = TextStyle(
                fontSize = 8.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
