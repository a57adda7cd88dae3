/*
 * Renders the rows of the search filter screen with Jetpack Compose. FilterList lays out the
 * facets in a lazy column and hands each one to FilterListItem. That row shows the facet name, the
 * names of its selected fields in blue and a trailing arrow, and passes the whole Facet back
 * through onFacetClick. FilterDetailListItem is the row for one option inside a facet and shows
 * either a checkbox or an arrow with optional selected text. No selection state is held here:
 * callers own it and pass new values back in.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101ListingItem
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Filtre detay listesindeki bir seçeneği temsil eden satır.
 * Satıra tıklamak seçim durumunu tersine çevirir.
 */
@Composable
fun FilterDetailListItem(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    title: String? = null,
    showArrow: Boolean = false,
    selectedText: String? = null,
    onClick: (() -> Unit)? = {},
    onCheckedChange: (Boolean) -> Unit
) {
    // The Context is needed so that ContextCompat.getColor can resolve the blue arrow tint into an
    // Int for Color.
    val context = LocalContext.current
    // The row's click lambda is remembered with onCheckedChange and isSelected as keys, so it is
    // rebuilt only when one of them changes; with isSelected true, a tap calls
    // onCheckedChange(false), even in arrow mode.
    A101ListingItem(
        modifier = modifier,
        title = { A101Text(text = title.orEmpty()) },
        trailing = {
            if (showArrow) {
                // In arrow mode a non-null selectedText is drawn before the arrow; a null value
                // draws nothing.
                selectedText?.let { A101Text(text = it, color = colorResource(R.color.blue)) }
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = Color(ContextCompat.getColor(context, R.color.blue))
                )
            } else {
                // A tap on the checkbox itself sends the checkbox's new value to the same
                // onCheckedChange as the row tap.
                Checkbox(checked = isSelected, onCheckedChange = onCheckedChange)
            }
        },
        onClick = remember(onCheckedChange, isSelected) { { onCheckedChange(!isSelected) } }
    )
}

/**
 * Shows every facet as one tappable row, with a divider under each row.
 */
@Composable
fun FilterList(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    items: ImmutableList<Facet> = persistentListOf(),
    onFacetClick: (Facet) -> Unit = {}
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // Rows of facets with a non-empty data list get 16.dp vertical padding to leave room for
        // the selected names, and all other rows get 20.dp; the index is not used.
        itemsIndexed(items) { _, facet ->
            FilterListItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = if (!facet.data.isNullOrEmpty()) 16.dp else 20.dp),
                title = facet.name,
                selectedItems = facet.data?.toImmutableList(),
                onClick = { onFacetClick(facet) }
            )
            // The divider also follows the last facet.
            A101Divider()
        }
    }
}

/**
 * Shows one facet's title, its selected field names and an arrow; a null onClick makes the row
 * ignore taps.
 */
@Composable
fun FilterListItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    selectedItems: ImmutableList<FacetField>? = null,
    onClick: (() -> Unit)? = {}
) {
    val context = LocalContext.current
    A101ListingItem(
        modifier = modifier,
        title = { A101Text(text = title.orEmpty()) },
        subText = {
            LazyRow {
                // The comma depends on the index of the last selected field in the full list. For
                // [Telefon selected, Telefon Kılıfı unselected], that index is 0, so the text is
                // "Telefon". A null list yields no items, so orZero is only reached with a real
                // list.
                itemsIndexed(selectedItems.orEmpty()) { index, field ->
                    if (field.isSelected) {
                        // Every selected name except the last one is followed by a separator
                        A101Text(
                            text = if (index < selectedItems?.indexOfLast { it.isSelected }.orZero()) "${field.name}, " else field.name,
                            color = colorResource(R.color.blue),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                            )
                        )
                    }
                }
            }
        },
        trailing = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = Color(ContextCompat.getColor(context, R.color.blue))
            )
        },
        onClick = { onClick?.invoke() }
    )
}

/**
 * The first facet has one of its two fields selected, so its row shows "Telefon" with 16.dp
 * padding, and the five other rows use 20.dp.
 */
@Preview
@Composable
private fun FilterListPreview() {
    val fields = listOf(
        FacetField(name = "Telefon", count = 10, isSelected = true),
        FacetField(name = "Telefon Kılıfı", count = 10, isSelected = false)
    )
    val facets = listOf(
        Facet(name = "Kategoriler", data = fields),
        Facet(name = "Marka"),
        Facet(name = "Fiyat Aralığı"),
        Facet(name = "Renk"),
        Facet(name = "Dahili Hafıza"),
        Facet(name = "Ram Kapasitesi")
    )
    FilterList(
        modifier = Modifier.padding(horizontal = 16.dp),
        items = facets.toImmutableList()
    )
}

/**
 * With no selectedItems, the sub text row renders no items, leaving only the title and the arrow.
 */
@Preview
@Composable
private fun FilterListItemPreview() {
    FilterListItem(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = "Kategoriler"
    )
}

/**
 * The only field is selected, so indexOfLast returns 0, the check 0 < 0 fails, and "Telefon" is
 * drawn without a comma.
 */
@Preview
@Composable
private fun FilterListSelectedPreview() {
    val facets = listOf(
        Facet(
            name = "Kategoriler",
            data = listOf(FacetField(name = "Telefon", count = 10, isSelected = true))
        ),
        Facet(name = "Marka"),
        Facet(name = "Fiyat Aralığı"),
        Facet(name = "Renk"),
        Facet(name = "Dahili Hafıza"),
        Facet(name = "Ram Kapasitesi")
    )
    FilterList(
        modifier = Modifier.padding(horizontal = 16.dp),
        items = facets.toImmutableList()
    )
}

/**
 * Both fields are selected, so indexOfLast returns 1; index 0 draws "Telefon, " and index 1 draws
 * "Telefon Kılıfı".
 */
@Preview
@Composable
private fun FilterListItemSelectedPreview() {
    val selectedItems = listOf(
        FacetField(name = "Telefon", count = 10, isSelected = true),
        FacetField(name = "Telefon Kılıfı", count = 10, isSelected = true)
    ).toImmutableList()
    FilterListItem(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = "Kategoriler",
        selectedItems = selectedItems
    )
}

/**
 * showArrow keeps its default of false, so this row shows a checked checkbox and not an arrow.
 */
@Preview
@Composable
private fun FilterDetailItemPreview() {
    FilterDetailListItem(
        isSelected = true,
        modifier = Modifier.padding(horizontal = 16.dp),
        title = "Telefon Koruyucu",
        onCheckedChange = {}
    )
}
