/*
 * Shows a popup body as a box with a light blue fill, a 1dp blue border and 16dp rounded corners,
 * holding the given text in black 12sp regular font. The class is itself a composable function
 * that receives an AnimatedVisibilityScope, so an instance can be passed wherever animated
 * visibility content is expected.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.border
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import kotlin.Unit

class A101CopyPopupContent(
    private val text: String
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Modifier order matters: the background and border take the full box size, and the
        // padding after them insets only the text, so the border wraps the padding rather than
        // touching the text.
        val box = Modifier.background(colorResource(R.color.ultra_light_blue), RoundedCornerShape(16.dp))
            .border(1.dp, colorResource(R.color.price_blue), RoundedCornerShape(16.dp)).then(
            Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
        )

        // TopStart places the text at the top-left in left-to-right layouts and at the top-right
        // in right-to-left layouts.
        Box(modifier = box, contentAlignment = Alignment.TopStart) {
            A101Text(
                text = text,
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                )
            )
        }
    }
}
