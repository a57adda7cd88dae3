/*
 * Shows the about heading as one styled text: the R.string.about string in black, 20sp
 * tt_fors_medium font with a 27sp line height, centred and ended with an ellipsis when it
 * overflows.
 */
package com.calrivik.android.ui.aboutus

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Hakkımızda başlığı
 * AboutUsScreen ekranında kullanılır.
 */
@Composable
internal fun AboutUsTitleComposable() {
    // No modifier is passed, so textAlign centres only within the width the text receives, and the
    // heading's placement on the screen is set by the caller's layout.
    A101Text(
        text = stringResource(id = R.string.about),
        color = colorResource(id = R.color.black),
        style = TextStyle(
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            textAlign = TextAlign.Center,
            lineHeight = 27.sp
        ),
        overflow = TextOverflow.Ellipsis
    )
}
