/*
 * Draws one filter detail row's title as black 14sp regular text and attaches semantics built from
 * that title by a remembered helper object. The class only holds the title, and its invoke
 * operator does the rendering.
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

class FilterDetailListItemLambda(
    @JvmField
    val title: String?
) {
    @Composable
    operator fun invoke() {
        // The helper is remembered with title as the key, so it is rebuilt only when the title
        // changes. The semantics lambda just invokes it with the semantics receiver.
        val semanticsModifier = Modifier.semantics(
            properties = remember(title) { HtmlContentLambda(title, 9) }.let { l -> fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.() { l(this) } }
        )
        // A null title renders as empty text rather than failing.
        A101Text(
            text = title ?: "",
            modifier = semanticsModifier,
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp
            )
        )
    }
}
