/*
 * Shows the qr_code_page_warning string as black 12 sp text in the tt_fors_medium font at medium
 * weight. It takes no parameters, so it fits any slot that expects a @Composable () -> Unit.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

internal val WarningTextLambda: @Composable () -> Unit = {
    A101Text(
        text = stringResource(R.string.qr_code_page_warning),
        color = colorResource(R.color.black),
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
        ),
    )
}
