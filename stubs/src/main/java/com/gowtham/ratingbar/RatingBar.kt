// Stand-in for the unserved Compose rating bar library (com.gowtham.ratingbar.RatingBar).
package com.gowtham.ratingbar

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

/**
 * A row of [numOfStars] stars showing [value]; tapping or dragging sets a new value in whole steps
 * ([onValueChange] while dragging, [onRatingChanged] when the gesture ends).
 */
@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp = 26.dp,
    spaceBetween: Dp = 6.dp,
    isIndicator: Boolean = false,
    style: RatingBarStyle = RatingBarStyle.Default,
    painterEmpty: Painter? = null,
    painterFilled: Painter? = null,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    val density = LocalDensity.current
    val starPx = with(density) { size.toPx() }
    val gapPx = with(density) { spaceBetween.toPx() }
    var dragged by remember { mutableFloatStateOf(value) }

    fun valueAt(x: Float): Float = ceil((x / (starPx + gapPx)).coerceIn(0f, numOfStars.toFloat()))

    val input = if (isIndicator) Modifier else Modifier
        .pointerInput(numOfStars, starPx, gapPx) {
            detectTapGestures { offset ->
                val v = valueAt(offset.x)
                onValueChange(v)
                onRatingChanged(v)
            }
        }
        .pointerInput(numOfStars, starPx, gapPx) {
            detectHorizontalDragGestures(
                onDragEnd = { onRatingChanged(dragged) },
                onHorizontalDrag = { change, _ ->
                    dragged = valueAt(change.position.x)
                    onValueChange(dragged)
                },
            )
        }

    Row(modifier.then(input)) {
        for (i in 0 until numOfStars) {
            RatingStar((value - i).coerceIn(0f, 1f), Modifier.size(size).testTag("RatingStar"), style, painterEmpty, painterFilled)
            if (i < numOfStars - 1) Spacer(Modifier.width(spaceBetween))
        }
    }
}
