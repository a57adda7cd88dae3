/*
 * Draws a pill-shaped on/off switch whose track colour follows the checked flag and whose round
 * thumb slides between the left and right ends. The switch keeps no checked state of its own: a
 * tap reports the inverted value through the callback, and only a new checked value from the
 * caller moves the thumb. The previews show that caller pattern with local state.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun A101Switch(
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
    width: Dp = 50.dp,
    height: Dp = 30.dp,
    thumbSize: Dp = height,
    colors: ColorOptions = ColorOptions(
        checkedTrackColor = colorResource(id = R.color.blue),
        uncheckedTrackColor = colorResource(id = R.color.divider_gray),
        thumbColor = Color.White
    ),
    border: BorderOptions = BorderOptions(
        enabled = false,
        color = colorResource(id = R.color.lightGray),
        width = 1.dp,
        shape = CircleShape,
    ),
    padding: PaddingValues = PaddingValues(2.dp)
) {

    // The thumb slides from 0 to width minus thumbSize, so with the defaults it travels 50 − 30 =
    // 20dp and ends flush with the right edge.
    val thumbOffset: Dp by animateDpAsState(
        targetValue = if (checked) width.minus(thumbSize) else 0.dp,
        label = "thumbOffsetAnimation"
    )
    // Keyed on checked and the callback so the lambda never reports a stale value; a tap while
    // checked sends false.
    val onClick: () -> Unit = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } }
    // Clipping comes before the background so the track colour fills only the pill shape.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(CircleShape)
            .background(if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor)
            .then(
                Modifier.takeIf { border.enabled }?.border(
                    width = border.width, color = border.color, shape = CircleShape
                ) ?: Modifier
            )
            .clickableWithoutRipple(onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        // CenterStart places the thumb at the left end, centred vertically, before the offset is
        // added.
        Canvas(
            modifier = Modifier
                .size(thumbSize)
                .offset {
                    // Converting to pixels inside the offset lambda reads the animated value at
                    // placement time, so each frame only repositions the thumb.
                    IntOffset(
                        x = thumbOffset.roundToPx(), y = 0
                    )
                }
                .padding(padding)
                .shadow(
                    elevation = 4.dp, shape = CircleShape
                )
        ) {
            // The circle fills the padded area, so the defaults draw a 30 − 2·2 = 26dp thumb.
            drawCircle(
                color = colors.thumbColor
            )
        }
    }
}

@Composable
@Preview(showBackground = true, name = "A101Switch Preview")
private fun A101SwitchPreview() {
    // Feeding the reported value back into local state makes the preview toggle when tapped.
    var checked by remember { mutableStateOf(false) }
    A101Switch(
        checked = checked,
        onCheckedChange = { checked = it },
    )
}

@Composable
@Preview(showBackground = true, name = "A101Switch With Border Preview")
private fun A101SwitchWithBorderPreview() {
    // Starting checked shows the thumb at the right end and the checked track colour.
    var checked by remember { mutableStateOf(true) }
    A101Switch(
        checked = checked,
        onCheckedChange = { checked = it },
    )
}
