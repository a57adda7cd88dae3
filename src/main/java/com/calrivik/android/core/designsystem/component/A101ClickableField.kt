/*
 * Draws a read-only, pill-shaped field that shows a value with a chevron icon, a small label above
 * it and an optional error line below. Nothing in it handles clicks, so the caller supplies any
 * click handling through the modifier or the surrounding layout. When the value is blank, the
 * label text fills the field instead and the label above is made invisible. The isError flag
 * drives both the red border and whether the error message can appear.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R

/**
 * The caller owns all state and passes it in. A blank value counts as empty, so "   " shows the
 * label just like "".
 */
@Composable
fun A101ClickableField(
    value: String,
    isError: Boolean,
    errorMessage: String?,
    label: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The label is made fully transparent instead of removed, so it keeps its 12.sp height
        // plus 4.dp padding. This stops the field from jumping up or down when the value changes
        // between blank and filled.
        Text(
            text = label,
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
            ),
            modifier = Modifier
                .padding(bottom = 4.dp)
                .then(
                    if (value.isBlank()) Modifier.alpha(0f) else Modifier
                ),
        )
        // Clickable Field
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(1.dp, colorResource(if (isError) R.color.red else R.color.light_gray), shape = RoundedCornerShape(25.dp))
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(25.dp)),
        ) {
            // ifBlank makes the label act as a placeholder. For example, value "" with label
            // "City" shows "City" here, while the label above stays invisible.
            Text(
                text = value.ifBlank { label },
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                ),
                modifier = Modifier.padding(bottom = 4.dp),
            )
            // The null contentDescription leaves the chevron out of accessibility announcements.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down_black),
                contentDescription = null,
            )
        }
        // Error Message
        AnimatedVisibility(visible = isError && !errorMessage.isNullOrEmpty()) {
            // The error line shows only when isError is true and the message is non-empty. orEmpty
            // covers a null message while the exit animation is still composing this text.
            Text(
                text = errorMessage.orEmpty(),
                style = TextStyle(
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                    color = colorResource(R.color.red),
                ),
            )
        }
    }
}
