/*
 * Shows a horizontally scrolling row of pill-shaped text chips and reports taps on them.
 * A101ChipSet lays out one Chip per string and marks a chip as selected when its text equals
 * selectedChip. Chip draws the pill's background, border, colour and elevation and wraps
 * ChipContent, which shows the text. The row keeps no selection state of its own: the caller must
 * pass the new selectedChip back in after onChipSelected for the highlight and scroll to move.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Selection is matched by text, so if the list has duplicate strings, every copy shows as selected
 * and the scroll goes to the first one.
 */
@Composable
fun A101ChipSet(
    list: ImmutableList<String>?,
    modifier: Modifier = Modifier,
    selectedChip: String = "",
    highlighted: Boolean = true,
    onChipSelected: (String, Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Held across recompositions so animated scrolls keep acting on the same LazyRow below.
    val listState = rememberLazyListState()

    if (!list.isNullOrEmpty()) {
        // indexOf gives -1 when selectedChip is missing, as with the default value, unless the
        // list itself contains that string.
        val index = list?.indexOf(selectedChip)

        // Scroll the row to the selected chip whenever its position changes
        LaunchedEffect(index) {
            // Skipping -1 means an unmatched selection leaves the scroll position as it is instead
            // of failing.
            index?.takeIf { it >= 0 }?.let {
                coroutineScope.launch { listState.animateScrollToItem(it) }
            }
        }
    }

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        state = listState
    ) {
        // A null list becomes empty here, so a null or empty list renders only an empty padded row
        // and starts no scroll effect.
        itemsIndexed(items = list.orEmpty()) { index, item ->
            Chip(
                text = item,
                selected = selectedChip == item,
                onSelectedChange = { onChipSelected(item, index) },
                highlighted = highlighted
            )
        }
    }
}

/**
 * highlighted only changes the pill behind the Surface: white with a border when true, transparent
 * and borderless when false.
 */
@Composable
fun Chip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    highlighted: Boolean = true,
    borderColor: Color = colorResource(R.color.light_gray),
    onSelectedChange: (Boolean) -> Unit,
) {
    // Padding comes first, so the 4 by 8 dp gap stays outside the drawn background and border; the
    // shape is then clipped and a tap anywhere on it reports true.
    val chipModifier = modifier
        .padding(horizontal = 4.dp, vertical = 8.dp)
        .then(
            if (highlighted) Modifier.background(Color.White, CircleShape)
            else Modifier.background(Color.Transparent, CircleShape)
        )
        .then(
            if (highlighted) Modifier.border(
                width = 1.dp,
                color = borderColor,
                shape = CircleShape
            ) else Modifier
        )
        .clip(shape = CircleShape)
        .clickableWithoutRipple { onSelectedChange(true) }

    // Selected chips get the blue colour and 4 dp elevation; unselected ones get white at 10%
    // alpha over the pill background.
    Surface(
        modifier = chipModifier,
        shape = MaterialTheme.shapes.medium,
        color = if (selected) colorResource(R.color.blue)
        else colorResource(R.color.white).copy(alpha = 0.1f),
        elevation = if (selected) 4.dp else 0.dp,
    ) {
        // The same callback is passed on to the inner toggleable row. A101ChipSet ignores the
        // Boolean and always reports the item and its index.
        ChipContent(
            text = text,
            selected = selected,
            onSelectedChange = onSelectedChange
        )
    }
}

@Composable
fun ChipContent(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = FontFamily(Font(R.font.tt_fors_medium)),
    fontSize: TextUnit = 14.sp,
    onSelectedChange: (Boolean) -> Unit
) {
    // toggleable passes the opposite of selected, so tapping an already selected chip here sends
    // false.
    Row(
        modifier = modifier.toggleable(
            value = selected,
            onValueChange = onSelectedChange,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(vertical = 10.dp, horizontal = 30.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = if (selected) colorResource(R.color.white) else colorResource(R.color.black),
                fontFamily = fontFamily,
                fontSize = fontSize
            )
        )
    }
}

@Preview
@Composable
private fun PreviewDynamicChipsetView() {
    // No selectedChip is given, so no chip is selected and no scroll runs in the preview.
    val list = persistentListOf<String>("Aldın Aldın", "Çok Al Az Öde", "10 Tl Ve Üzeri", "Haftanın Yıldızları")
    A101ChipSet(
        list = list,
        onChipSelected = { _, _ -> }
    )
}
