/*
 * Draws a full-width strip with a centered review-product label on a blue background, meant to sit
 * inside a Column. The content is an invoke operator on ColumnScope, so a caller needs both a
 * ColumnScope receiver and an instance in scope, and the shared Instance supplies that instance.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

class ReviewProductCardContent {
    @Composable
    operator fun ColumnScope.invoke() {
        // Padding is chained after background, so the blue fill also covers the 4.dp inset around
        // the label.
        Text(
            text = stringResource(id = R.string.landing_page_review_product),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.price_blue))
                .padding(4.dp),
            color = colorResource(id = R.color.white),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 8.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        )
    }

    /**
     * The class holds no state, so one shared instance can serve every caller.
     */
    companion object {
        val Instance = ReviewProductCardContent()
    }
}
