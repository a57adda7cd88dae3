/*
 * Supplies lazy-list item content that renders the state's SEO description as HTML text, in 14 sp
 * regular type with a 20 sp line height, in black. When seoDescription is null the content emits
 * nothing, and the item stays empty.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.htmltext.HtmlText

class SeoDescriptionItem(
    private val state: OnlineLandingViewState,
    private val columnScope: ColumnScope
) {

    /**
     * The weight modifier comes from the ColumnScope captured at construction, not from the lazy
     * item scope.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        state.seoDescription?.let { description ->
            HtmlText(
                text = description,
                modifier = with(columnScope) { Modifier.weight(1f) },
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    lineHeight = 20.sp
                ),
                color = colorResource(R.color.black)
            )
        }
    }
}
