/*
 * Draws one text row of a lazy list for the item at index, on a single line with an ellipsis when
 * it overflows. It writes its measured width into a shared MutableIntState and calls onClick with
 * the index on a click without a ripple.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
internal fun LazyItemScope.ReasonItemContent(
    index: Int,
    modifier: Modifier,
    textStyle: TextStyle,
    items: List<ComboBoxItemModel>,
    widthState: MutableIntState,
    onClick: (Int) -> Unit,
) {
    // An index outside items gives null, so the row shows empty text instead of throwing.
    val item = items.getOrNull(index)
    Text(
        text = item?.text.orEmpty(),
        modifier = Modifier
            .onSizeChanged {
                widthState.intValue = it.width
            }
            .then(modifier)
            .clickableWithoutRipple {
                // The index is checked again when the click happens, so a click on a row past the
                // list end does nothing.
                items.getOrNull(index)?.let { onClick(index) }
            },
        style = textStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
