/*
 * Renders the agreement policy screen body inside one scrollable, horizontally padded column, with
 * a centered title above the policy's HTML content, both read from agreementPolicy in the view
 * state.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea

/**
 * The caller owns scrollState, so code outside this composable can read or move the same scroll
 * position.
 */
@Composable
fun OtvInformationScreenContent(
    scrollState: ScrollState,
    state: OtvInformationScreenViewState,
) {

    // The 16dp padding comes after verticalScroll in the chain, so it applies to the scrolled
    // content.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null agreementPolicy or title yields an empty title rather than failing; the title
        // uses the tt_fors_medium font at 20sp with a 27sp line height.
        A101Text(
            text = state.agreementPolicy?.title.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.black),
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 27.sp,
            )
        )

        // The HTML body also falls back to an empty string when the policy or its content is null,
        // so the web view area is still composed with empty HTML.
        WebViewArea(htmlValue = state.agreementPolicy?.content.orEmpty())

    }
}
