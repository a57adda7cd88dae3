/*
 * Shows a bordered text bubble, such as a "copied" confirmation, whose visibility is controlled
 * entirely by the caller. It appears at once when visible becomes true and fades out over one
 * second when visible becomes false. Hiding it on a timer is left to the caller.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R

/**
 * A101CopyPopup keeps no state. Toggling visible from true to false starts the fade, and the text
 * stays on screen until the fade finishes.
 */
@Composable
fun A101CopyPopup(
    visible: Boolean,
    text: String,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = EnterTransition.None,
        exit = fadeOut(
            animationSpec = tween(1000),
        ),
    ) {
        // The outer 8.dp padding lies outside the border and the inner 8.dp lies inside it.
        // Together they add 16.dp on each side around the text.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .border(1.dp, Color.Black, shape = RoundedCornerShape(8.dp)),
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(8.dp),
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * The preview renders the popup already visible. EnterTransition.None means no entry animation is
 * needed for it to show.
 */
@Preview(showBackground = true)
@Composable
fun A101CopyPopupPreview() {
    A101CopyPopup(true, stringResource(R.string.order_no_copied))
}
