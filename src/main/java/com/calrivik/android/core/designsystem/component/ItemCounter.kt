/*
 * Draws a pill-shaped quantity stepper: an optional minus button, the current count shown through
 * LoadingContent, and a plus button, inside a bordered row with a circular outline. CounterButton
 * is the shared round button used at both ends, and ItemCounter works out each button's enabled
 * state and passes clicks to the caller's onRemoveClick and onAddClick. The count is never changed
 * here, so the caller must update count for the display to move.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

/**
 * Draws a 30 dp circle, filled blue when enabled and light gray when not. The clip comes before
 * clickable, so the press ripple stays inside the circle, and taps are ignored while enabled is
 * false.
 */
@Composable
fun CounterButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Box(
        modifier = modifier
            .size(30.dp)
            .background(
                color = colorResource(if (enabled) R.color.blue else R.color.light_gray),
                shape = CircleShape,
            )
            .clip(CircleShape)
            .clickable(
                onClick = onClick,
                enabled = enabled,
            ),
    ) {
        // The icon has no description of its own, so the plus button's accessibility label comes
        // from the semantics modifier that ItemCounter passes in.
        Icon(
            modifier = Modifier.align(Alignment.Center),
            imageVector = imageVector,
            contentDescription = null,
            tint = Color.White,
        )
    }
}

@Composable
fun ItemCounter(
    count: Int,
    onRemoveClick: () -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    canAddMore: Boolean = true,
    isLoading: Boolean = false,
    contentDescription : String = ""
) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .border(
                1.dp,
                colorResource(R.color.light_gray),
                shape = CircleShape,
            )
            .padding(3.dp)
            .clip(CircleShape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The minus button shows only while count > 1, so a change from 2 to 1 fades it out and
        // leaves just the count and the plus button.
        Crossfade(
            targetState = count > 1,
            label = "",
        ) { userCanDecreaseCount ->
            if (userCanDecreaseCount) {
                // Turned off when enabled is false or while isLoading is true. The enabled flag
                // has no effect on the plus button.
                CounterButton(
                    modifier = Modifier,
                    onClick = onRemoveClick,
                    imageVector = ImageVector.vectorResource(R.drawable.ic_minus),
                    enabled = enabled && !isLoading,
                )
            }
        }

        // A fixed 32 dp width keeps the row the same size as the number of digits changes, and the
        // height is capped at 25 dp.
        LoadingContent(
            isLoading,
            Modifier
                .align(Alignment.CenterVertically)
                .width(32.dp)
                .heightIn(max = 25.dp, min = 0.dp),
        ) {
            Text(text = count.toString())
        }
        // Enabled only when canAddMore is true and isLoading is false. It uses the
        // contentDescription argument as its accessibility label, and mergeDescendants is false.
        CounterButton(
            modifier = Modifier.semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
            onClick = onAddClick,
            imageVector = ImageVector.vectorResource(R.drawable.ic_plus),
            enabled = canAddMore && !isLoading,
        )
    }
}

/**
 * At count 1 the minus button is hidden.
 */
@Preview
@Composable
private fun ItemCounterPreview() {
    ItemCounter(
        count = 1,
        onRemoveClick = {},
        onAddClick = {},
    )
}

/**
 * At count 32 the minus button shows, and two digits sit in the fixed-width slot.
 */
@Preview
@Composable
private fun ItemCounterHasMoreItemPreview() {
    ItemCounter(
        count = 32,
        onRemoveClick = {},
        onAddClick = {},
    )
}
