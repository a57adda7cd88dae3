/*
 * Draws an information sheet from the product detail view state: the title comes from infoName and
 * the description from infoDesc, rendered as HTML. The two are stacked in a centered column that
 * scrolls. Because the invoke operator extends ColumnScope, it can only be called from inside an
 * existing column's content.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.htmltext.HtmlText

class InfoSheetContent(private val state: OnlineProductDetailViewState) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Padding comes before verticalScroll, so the 16dp inset stays fixed at the edges and the
        // content scrolls inside it.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is capped at two lines and cut off with an ellipsis, so a long name cannot
            // push the description down.
            Text(
                text = state.infoName,
                color = colorResource(R.color.black),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.W500)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            Spacer(modifier = Modifier.height(8.dp))
            // HtmlText renders any markup in infoDesc. Its 14sp style pairs the regular font file
            // with Medium weight, unlike the title, which uses the medium font at W500.
            HtmlText(
                text = state.infoDesc,
                textStyle = TextStyle(
                    color = colorResource(R.color.dark_black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                )
            )
        }
    }
}
