/*
 * Builds the two layers of a swipeable item: a row of delete and favourite buttons, and a card
 * that shifts sideways and changes colour when expanded. DraggableCard derives its colour and
 * offset from the caller's `expanded` flag through one remembered transition. It routes horizontal
 * drags to swipeDragDetector, which calls onExpand or onCollapse. The card never changes
 * `expanded` itself, so the caller must hold that state and pass the new value back.
 */
package com.calrivik.android.ui.compose.online.basket.components

import android.annotation.SuppressLint
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlin.math.roundToInt

@Composable
fun ActionsRow(
    height: Dp,
    onDelete: () -> Unit,
    onFavorite: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Fills the parent and packs the buttons against the start edge, aligned to the top.
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each button stretches to the row's inner height, with a red background behind its icon.
        IconButton(
            onClick = onDelete,
            modifier = Modifier
                .fillMaxHeight()
                .background(Color.Red)
        ) {
            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
        }
        IconButton(
            onClick = onFavorite,
            modifier = Modifier
                .fillMaxHeight()
                .background(Color.Red)
        ) {
            Icon(imageVector = Icons.Default.Favorite, contentDescription = null)
        }
    }
}

/**
 * The lint suppression is needed because the colour and offset lambdas ignore the state they
 * receive and read `expanded` directly. Both values therefore follow the current parameter: green
 * and offsetWidth when expanded, red and 0 when collapsed.
 */
@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun DraggableCard(
    height: Dp,
    expanded: Boolean,
    offsetWidth: Float,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered once, so its current state is the first `expanded` and its target is the
    // opposite; later values of `expanded` do not rebuild it.
    val visibleState = remember { MutableTransitionState(expanded).apply { targetState = !expanded } }
    val transition = updateTransition(transitionState = visibleState, label = "cardTransition")
    val bgColor by transition.animateColor(label = "cardBgColorTransition") {
        if (expanded) Color.Green else Color.Red
    }
    val offset by transition.animateFloat(label = "cardOffsetTransition") {
        if (expanded) offsetWidth else 0f
    }

    // Padding comes before height, so `height` is the card's own height: 80dp gives an 80dp card
    // in a 96dp slot.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(height)
            .offset {
                // Rounded to whole pixels: offsetWidth 120.6f shifts the card 121px right, and the
                // card never moves vertically.
                IntOffset(offset.roundToInt(), y = 0)
            }
            .pointerInput(Unit) {
                // Key Unit keeps one detector running across recompositions; a drag step of 6 or
                // more expands, and one below -6 collapses.
                swipeDragDetector(
                    threshold = 6,
                    onSwipeRight = onExpand,
                    onSwipeLeft = onCollapse
                )
            }
            .background(bgColor)
    ) {
        content()
    }
}

@Preview
@Composable
private fun DraggableCardPreview() {
    A101Theme {
        // Shows the collapsed red card with no offset and empty content.
        DraggableCard(
            height = 80.dp,
            expanded = false,
            offsetWidth = 0f,
            onExpand = {},
            onCollapse = {},
            content = {}
        )
    }
}

@Preview
@Composable
private fun ActionsRowPreview() {
    A101Theme {
        ActionsRow(
            height = 80.dp,
            onDelete = {},
            onFavorite = {}
        )
    }
}
