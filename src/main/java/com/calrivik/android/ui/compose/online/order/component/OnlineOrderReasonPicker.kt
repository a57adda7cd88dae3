/*
 * Shows a scrolling wheel of order reasons under a dismiss label and a select label, and reports
 * the chosen reason to the caller. Blank rows frame the reasons so that any reason can snap into
 * the middle row, which is shaded as the current choice. One effect copies the reason in the
 * middle row into the shared PickerState. A second effect records whether a scroll is running, so
 * the select label can ignore taps during a scroll. The height of the first measured row sets both
 * the list height and the position of the shade.
 */
package com.calrivik.android.ui.compose.online.order.component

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.map

/**
 * Tapping a reason row calls onClick with that row at once. The select label instead reports
 * state.selectedItem, which is the row currently in the middle.
 */
@Composable
fun OnlineOrderReasonPicker(
    items: ImmutableList<Reason>,
    onDismiss: () -> Unit,
    onClick: (Reason) -> Unit,
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    state: PickerState = rememberPickerState(),
    maxLines: Int = 5,
    style: TextStyle = LocalTextStyle.current,
    paddingCount: Int = 2
) {
    // empty rows before and after the reasons so the first and last ones can reach the middle row
    val paddingReasons = MutableList(paddingCount) {
        Reason()
    }

    // With five reasons and paddingCount 2, the list holds nine rows, and indices 2 to 6 are the
    // reasons.
    val combList = paddingReasons + items + paddingReasons
    // Number of rows above the middle one. With the default five lines it is 2, the same as the
    // default paddingCount, so index firstVisible + 2 is the middle row.
    val maxVisibleItems = (maxLines / 2)

    // Starting at items.size / 2 puts the middle reason in the middle row. With five reasons the
    // first visible row is 2, and the middle row is combined index 4, which is the third reason.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = (items.size / 2))

    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)

    // Holds the measured row height in pixels. It stays 0 until a row has been laid out, so the
    // list and shade heights start at 0.
    val dpHeight: MutableIntState = remember { mutableIntStateOf(0) }
    val itemHeight =
        with(LocalDensity.current) { dpHeight.intValue.toDp().value } //default is 0.dp

    // A negative maxLines gives 0. Otherwise a 40 dp row and five lines give a 200 dp list.
    val lazyColumnHeight = itemHeight * maxLines.takeUnless { it.orZero() < 0 }.orZero()

    // True while the list scrolls or flings, and the select label ignores taps then.
    val isSelecting = remember { mutableStateOf(false) }
    // Opaque in the middle and clear at both ends. Drawn with DstIn over the list, it fades rows
    // toward the top and bottom edges.
    val brush = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to Color.Black,
            1f to Color.Transparent
        )
    }

    // The modulo keeps any index inside the combined list; with nine rows, index 9 maps back to
    // row 0.
    fun getItem(index: Int): Reason = combList[index % combList.size]

    // Keyed on items as well, so a new reason list restarts the collection with the new combined
    // list. Each change of the first visible row writes the row maxVisibleItems below it into
    // state.selectedItem.
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> getItem(index + maxVisibleItems) }
            .collect { item -> state.selectedItem = item }
    }
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .collect { isSelecting.value = it }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            A101Text(
                text = stringResource(R.string.give_up_capital),
                modifier = Modifier.clickableWithoutRipple { onDismiss() },
                color = colorResource(R.color.dark_gray)
            )
            A101Text(
                text = stringResource(R.string.select),
                modifier = Modifier.clickableWithoutRipple {
                    // Blocks a choice while the wheel is still moving, so the reported reason is
                    // the one the snap settles on.
                    if (!isSelecting.value) {
                        state.selectedItem?.let { onClick(it) }
                    }
                }
            )
        }

        Box {
            Spacer(modifier = Modifier.height(24.dp))

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(lazyColumnHeight.dp)
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent {
                        drawContent()
                        drawRect(brush, blendMode = BlendMode.DstIn)
                    },
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    this.items(combList.size) { index ->
                        Box(
                            modifier = itemModifier
                                .fillParentMaxWidth()
                                .clickableWithoutRipple {
                                    // Tapping a reason row reports that row directly; a padding
                                    // row reports nothing.
                                    if (index in paddingCount until combList.size - paddingCount) {
                                        onClick(combList.getOrElse(index) { Reason() })
                                    }
                                }
                                .onGloballyPositioned {
                                    // Only the first laid-out row is measured, and every row is
                                    // taken to share that height.
                                    if (dpHeight.intValue == 0) {
                                        dpHeight.intValue = it.size.height
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            A101Text(
                                text = combList.getOrNull(index)?.text.orEmpty(),
                                style = style
                            )
                        }
                    }
                },
                flingBehavior = flingBehavior
            )
            // Shaded band over the middle row. It is pushed down by maxVisibleItems rows, so with
            // 40 dp rows it starts at 80 dp and is 40 dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (itemHeight * maxVisibleItems).dp)
                    .height(itemHeight.dp)
                    .background(colorResource(R.color.dark_gray).copy(alpha = 0.3f))
            )
        }
    }
}

/**
 * Preview with five sample reasons and the default picker state.
 */
@Preview
@Composable
private fun OnlineOrderReasonPickerPreview() {
    A101Theme {
        OnlineOrderReasonPicker(
            items = MutableList(5) { index ->
                Reason(
                    id = index.toString(),
                    text = "Reason $index"
                )

            }.toImmutableList(),
            onDismiss = {},
            onClick = {}
        )
    }
}

/**
 * The state lives as long as the caller's composition. It is not restored after the activity is
 * recreated, because plain remember is used.
 */
@Composable
fun rememberPickerState() = remember {
    PickerState()
}
