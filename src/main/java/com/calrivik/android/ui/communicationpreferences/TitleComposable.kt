/*
 * Draws the screen title with A101Text: the communication preferences string in black, set in the
 * tt_fors_medium font at 20sp with a 27sp line height. The text is centred and ellipsized when it
 * overflows.
 */
package com.calrivik.android.ui.communicationpreferences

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

@Composable
fun TitleComposable() {
    A101Text(
        text = stringResource(R.string.communication_preferences),
        color = colorResource(R.color.black),
        style = TextStyle(
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            lineHeight = 27.sp,
            textAlign = TextAlign.Center
        ),
        overflow = TextOverflow.Ellipsis
    )
}
