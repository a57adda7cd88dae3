/*
 * Shows a scroll-wheel picker: a header row with a dismiss label and a select label, above a
 * snapping list whose middle row sits under a shaded band and whose edges fade out. The list is
 * padded with blank rows so that the first and last real items can reach the middle. A
 * LaunchedEffect watches the first visible index and writes the middle row's text into the
 * PickerState. The select label later hands that stored text to onClick, while tapping a row calls
 * onClick with that row's own text straight away.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Remembered per composition slot, so the same PickerState, and the item it holds, survives
 * recomposition.
 */
@Composable
fun rememberPickerState(): PickerState = remember { PickerState() }

@Composable
fun KurbanStoreAddressPicker(
    selectedItem: String,
    items: ImmutableList<String>,
    onDismiss: () -> Unit,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    state: PickerState = rememberPickerState(),
    visibleItems: Int = 5,
    textStyle: TextStyle = LocalTextStyle.current,
    paddingCount: Int = 2,
) {
    // Extend items by paddingCount at the start and at the end
    val paddingItems: (List<String>) = List<String>(size = paddingCount) { "" }
    // With paddingCount 2 and five items, finalItems has nine entries, and items[i] sits at padded
    // index i + 2.
    val finalItems = paddingItems + items + paddingItems

    // Wraps the index around the padded list
    fun getItem(index: Int): String = finalItems[index % finalItems.size]

    val halfVisibleItems = visibleItems / 2
    // An unknown selectedItem falls back to the first item. Used as the first visible index, it
    // puts items[itemIndex] in the middle row only while paddingCount equals visibleItems / 2.
    // With the defaults, index 1 puts padded index 1 + 2, which is that same item, in the centre.
    val itemIndex = items.indexOf(selectedItem).takeUnless { it == -1 } ?: 0

    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = itemIndex
    )
    val flingBehavior = rememberSnapFlingBehavior(listState)

    // Stays 0 until a row is measured, so on the first frame both the list and the band have zero
    // height. Every row writes its height here, so rows are expected to be equally tall.
    var scrollItemHeight by remember { mutableIntStateOf(0) }
    val itemHeightDp = with(LocalDensity.current) { scrollItemHeight.toDp() }
    // A negative visibleItems becomes null and then 0, giving zero height. With 40 dp rows and the
    // default five visible items, the list is 200 dp tall.
    val boxHeight = itemHeightDp * visibleItems.takeUnless { it.orZero() < 0 }.orZero()
    val startPadding = itemHeightDp * halfVisibleItems

    val gradientColor = Color.Transparent
    val centerColor = Color.Black
    // Works as an alpha mask that is transparent at the top and bottom and opaque in the middle,
    // so rows fade out toward the edges.
    val gradient = remember {
        Brush.verticalGradient(
            0f to gradientColor,
            0.5f to centerColor,
            1f to gradientColor
        )
    }

    // Keeps the picker state in sync with the item in the middle of the visible window
    LaunchedEffect(
        key1 = listState
    ) {
        // The flow emits the current index once on start, so the state receives the initially
        // centred item before any scroll. distinctUntilChanged skips the write when the mapped
        // text repeats.
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> getItem(index + halfVisibleItems) }
            .distinctUntilChanged()
            .collect { item ->
                state.selectedItem = item
            }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            A101Text(
                text = stringResource(id = R.string.give_up_capital),
                modifier = Modifier.clickableWithoutRipple { onDismiss() },
                color = colorResource(id = R.color.dark_gray),
                fontSize = 16.sp
            )

            // Reports the centred item held in state, not the selectedItem parameter, so it
            // reflects the latest scroll.
            A101Text(
                text = stringResource(id = R.string.select),
                modifier = Modifier.clickableWithoutRipple { onClick(state.selectedItem) },
                fontSize = 16.sp
            )
        }

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            LazyColumn(
                state = listState,
                flingBehavior = flingBehavior,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(boxHeight)
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent {
                        drawContent()
                        // DstIn keeps the drawn rows only where the gradient is opaque.
                        drawRect(brush = gradient, blendMode = BlendMode.DstIn)
                    },
            ) {
                // Tapping a non-blank row reports its own text at once, whether or not that row is
                // centered.
                items(finalItems) { item ->
                    A101Text(
                        modifier = itemModifier
                            .onSizeChanged {
                                // Runs for every measured row, including the blank padding rows.
                                scrollItemHeight = it.height
                            }
                            .clickableWithoutRipple { if (item.isNotEmpty()) onClick(item) },
                        text = item,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontSize = 16.sp
                    )
                }
            }
            // Drawn after the list, so the shaded band lies on top of it. It is offset by two row
            // heights with the defaults; with 40 dp rows it spans 80 to 120 dp, which is the row
            // the LaunchedEffect reads.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = startPadding)
                    .height(itemHeightDp)
                    .background(
                        color = colorResource(id = R.color.dark_gray).copy(alpha = 0.3f),
                    )
            )
        }
    }

}

@Preview
@Composable
private fun KurbanStoreAddressPickerPreview() {
    val items = listOf("\u0130stanbul", "Ankara", "\u0130zmir", "Bursa", "Antalya").toImmutableList()
    A101Theme {
        // Uses the default state and five visible rows, and selectedItem is the first entry, so
        // that entry starts in the centred band.
        KurbanStoreAddressPicker(
            selectedItem = items.first(),
            items = items,
            onDismiss = {},
            onClick = {}
        )
    }
}
