/*
 * Renders a fixed heading at 20sp with a 28sp line height in the tt_fors_medium font.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrivik.android.R

@Composable
fun SecureTextComposable() {
    Text(
        text = "Güvenli Öde",
        style = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 28.sp,
            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
        )
    )
}
