/*
 * Draws the localized email label as 14sp black text in the medium font.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

@Composable
fun EmailLabelComposable() {
    // fontSize is passed both directly and in style; both are 14sp, so whichever one A101Text
    // prefers gives the same result.
    A101Text(
        text = stringResource(R.string.email),
        fontSize = 14.sp,
        color = colorResource(id = R.color.black),
        style = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
        ),
    )
}
