/*
 * Renders one onboarding page inside a pager as a centred column: a full-width image, then the
 * title, subtitle and message with 24dp side padding, separated by fixed spacers. The page is
 * looked up in onboardingPages by the index the pager supplies, so the pager's page count must not
 * be larger than that list's size.
 */
package com.calrivik.android.ui.compose.a101hadi.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Declared on PagerScope, so it can only be called where a PagerScope receiver is available, such
 * as a pager's page lambda.
 */
@Composable
internal fun PagerScope.PagerPageContent(index: Int) {
    // An index outside onboardingPages throws; for example, index 3 fails when there are three
    // pages.
    val page = onboardingPages[index]
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has a null contentDescription, so accessibility services skip it. Its height
        // follows from its width through aspectRatio: on a 360dp column it is about 428dp tall.
        Image(
            painter = painterResource(id = page.imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.8408072f),
        )
        Spacer(Modifier.height(30.dp))
        A101Text(
            text = page.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                letterSpacing = 0.5.sp,
                lineHeight = 34.sp,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        // A line height of 17sp is smaller than the 18sp font size, so wrapped subtitle lines are
        // set closer together than the text size.
        A101Text(
            text = page.subTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colorResource(id = R.color.blue),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 18.sp,
                lineHeight = 17.sp,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        // Messages longer than four lines are cut off. The title and subtitle pass no maxLines.
        A101Text(
            text = page.message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = colorResource(id = R.color.info_gray),
            style = TextStyle(
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                fontSize = 14.sp,
                lineHeight = 18.sp,
            ),
            textAlign = TextAlign.Center,
            maxLines = 4,
        )
        // The trailing spacer leaves 16dp below the message at the bottom of the column.
        Spacer(Modifier.height(16.dp))
    }
}
