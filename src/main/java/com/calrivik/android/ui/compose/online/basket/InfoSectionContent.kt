/*
 * Renders the basket info section as a centered, padded, vertically scrolling column. The column
 * holds the infoName title, an 8dp gap and the infoDesc text drawn by HtmlText.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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

@Composable
private fun InfoSectionContent(
    state: OnlineBasketViewState
) {
    // Padding comes before verticalScroll, so the 16dp stays outside the scrolling area and does
    // not move with the content; the scroll lets a long description go past the screen height.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The title uses the medium font at 20sp and is cut with an ellipsis after two lines, so a
        // long name takes at most two lines.
        Text(
            text = state.infoName,
            color = colorResource(id = R.color.black),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium, FontWeight.W500)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The description gets a smaller 14sp style in the regular font and dark_black color, set
        // apart from the title.
        HtmlText(
            text = state.infoDesc,
            textStyle = TextStyle(
                color = colorResource(id = R.color.dark_black),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        )
    }
}
