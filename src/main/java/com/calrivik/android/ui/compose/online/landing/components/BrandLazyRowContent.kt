/*
 * Adds one bordered, square-cornered button per landing detail item to a lazy list and highlights
 * the one whose id matches the shared selected id. The selection lives in a MutableState owned by
 * the caller. A click writes the item's id into that state and then calls onSelect. Every button
 * that reads the state then recomposes with its new fill and text colour.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Because this is a private extension on LazyListScope, it emits list entries rather than drawing
 * on its own, and only this file can call it.
 */
private fun LazyListScope.BrandLazyRowContent(
    items: ImmutableList<LandingDetailItem>,
    onSelect: (LandingDetailItem) -> Unit,
    selectedId: MutableState<String?>,
) {
    // No key is given, so entries are tracked by position. An empty list adds no entries.
    items(items) { item ->
        val isSelected = selectedId.value == item.id
        // If selectedId is null, only an item whose id is also null counts as selected.
        val colors = if (isSelected) {
            ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.terracota),
                contentColor = Color.White,
            )
        } else {
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Black,
            )
        }
        // The id is stored before onSelect runs, so the callback already sees the new selection in
        // selectedId.
        Button(
            onClick = {
                selectedId.value = item.id
                onSelect(item)
            },
            colors = colors,
            border = BorderStroke(1.dp, colorResource(R.color.bayram_red)),
            contentPadding = PaddingValues(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            shape = RoundedCornerShape(0.dp),
            modifier = Modifier.wrapContentWidth(),
        ) {
            // The button adds 10.dp of start content padding, so with this 10.dp the label starts
            // 20.dp from the left edge.
            val textModifier = Modifier.padding(
                start = 10.dp,
                top = 0.dp,
                end = 10.dp,
                bottom = 10.dp,
            )
            val textStyle = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                lineHeight = 17.sp,
            )
            // The colour is set again from isSelected to match the button's contentColor. A null
            // displayName shows as an empty label.
            A101Text(
                text = item.displayName.orEmpty(),
                modifier = textModifier,
                color = if (isSelected) Color.White else Color.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textStyle = textStyle,
            )
        }
    }
}
