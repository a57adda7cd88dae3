/*
 * Renders the fixed string "SubText" through A101Text in the blue color resource, at 12 sp and
 * medium weight, with a font family built from the single tt_fors_medium font resource.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

@Composable
private fun SubTextLambda() {
    A101Text(
        text = "SubText",
        color = colorResource(id = R.color.blue),
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
        )
    )
}
