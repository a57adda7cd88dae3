/*
 * Shows a filter item's title as 14sp regular black text with a 17sp line height. The semantics
 * come from an HtmlContentLambda that is built from the same text and remembered. A null title
 * renders as an empty string.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.product.tabs.HtmlContentLambda

/**
 * Title text of a filter list item.
 */
internal class FilterListItemLabel(private val text: String?) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Keyed on text, so the semantics object is rebuilt only when the title changes.
        val semanticsProperties = remember(text) { HtmlContentLambda(text, 10) }
        // The semantics block hands its SemanticsPropertyReceiver to the remembered object.
        A101Text(
            text = text.orEmpty(),
            modifier = Modifier.semantics(properties = { semanticsProperties(this) }),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp,
            ),
        )
    }
}
