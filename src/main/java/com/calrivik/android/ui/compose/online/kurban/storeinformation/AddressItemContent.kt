/*
 * Builds the row renderer for a lazy address list: each row shows one address on a single
 * ellipsized line and reports its width into a shared counter. The caller owns widthState and
 * reads the widest row from it. Taps go through ItemSelectAction, which gets the list, the row
 * index and onItemClick.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/**
 * Returns a lambda taking the row index, so one instance can render every row. The text comes from
 * getItem(items, index). onSizeChanged comes before the caller's modifier, so the reported width
 * includes whatever size that modifier adds.
 */
internal fun AddressItemContent(
    modifier: Modifier,
    items: List<String>,
    widthState: MutableIntState,
    onItemClick: (Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(
        text = getItem(items, index),
        modifier = Modifier
            .onSizeChanged(
                remember {
                    { size: IntSize ->
                        if (size.width > widthState.intValue) {
                            // The width only grows: rows measuring 120, 90, then 150 leave 120,
                            // then 120, then 150, so it ends at the widest row measured.
                            widthState.intValue = size.width
                        }
                    }
                }
            )
            .then(modifier)
            .clickableWithoutRipple(
                ItemSelectAction(
                    items = items,
                    index = index,
                    onItemClick = onItemClick
                )
            ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(fontSize = 19.sp),
    )
}
