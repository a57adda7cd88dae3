/*
 * Renders the search screen's idle state. It is a padded column that shows a lazy list of the
 * stored search inputs, followed by one suggestion section, whenever there are stored inputs or
 * products. Each input row reports its value through two callbacks: one for tapping the row and
 * one for tapping its trailing icon. SearchScreenItem draws the suggestion section as an optional
 * caption over a horizontal row of chips, and passes the tapped chip's text to its callback. A
 * preview composable feeds the screen with sample data.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101ChipText
import com.calrivik.android.core.designsystem.component.A101ListingItem
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.dashboard.bottombar.getDashboardBottomBarNotchHeightDp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The opt-in covers animateItemPlacement, which animates rows to their new positions when entries
 * are added or removed. It relies on each row having a stable key.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchDefaultStateScreen(
    modifier: Modifier = Modifier,
    items: ImmutableList<SearchInput> = persistentListOf(),
    recentItems: ImmutableList<String> = persistentListOf(),
    products: ImmutableList<Product> = persistentListOf(),
    onHeaderClick: () -> Unit = {},
    onSuggestionClick: (String) -> Unit = {},
    onRecentClick: (String) -> Unit = {},
    onAction2: (String, String) -> Unit = { _, _ -> },
    itemKey: (String) -> Unit = {},
    itemContent: (String) -> Unit = {},
    title: String? = null,
    suggestions: ImmutableList<String> = persistentListOf<String>()
) {

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The list appears when either collection has entries. With products but no inputs it
        // holds only the suggestion section, and with both empty nothing is drawn inside the
        // padding.
        if (items.isNotEmpty() || products.isNotEmpty()) {

            // Bottom content padding equal to the dashboard bar's notch height lets the last entry
            // scroll clear of that bar. Rows are keyed by item.value, so values in items must be
            // distinct for the lazy list to accept them.
            LazyColumn(
                contentPadding = PaddingValues(bottom = getDashboardBottomBarNotchHeightDp()),
                content = {

                    itemsIndexed(items, key = { _, item -> item.value }) { index, item ->
                        A101ListingItem(
                            modifier = Modifier.animateItemPlacement(),
                            title = { A101Text(text = item.value) },
                            trailing = {
                                Icon(
                                    painter = painterResource(R.drawable.bg_remove_transparent_24_w),
                                    contentDescription = null,
                                    modifier = Modifier.clickable { itemContent(item.value) }
                                )
                            },
                            onClick = { itemKey(item.value) }
                        )

                        // Separator between entries, none after the last one
                        if (index < items.lastIndex) {
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(R.color.light_gray)
                            )
                        }
                    }

                    item {
                        // The suggestion section is a single trailing entry, so its chips scroll
                        // together with the input rows above them, and it is still shown when
                        // items is empty.
                        SearchScreenItem(
                            title = title,
                            chips = suggestions,
                            onChipClick = onSuggestionClick
                        )
                    }
                }
            )
        }
    }
}

@Composable
fun SearchScreenItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    chips: ImmutableList<String>? = null,
    onChipClick: (String) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption is skipped for both null and empty titles, so no blank text takes up space
        // above the chips.
        title?.takeIf { it.isNotEmpty() }?.let {
            A101Text(
                text = it.orEmpty(),
                color = colorResource(R.color.dark_gray),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    lineHeight = 17.sp
                )
            )
        }

        // A null chips list is treated as empty, which leaves only the row's 8dp top padding.
        // Chips are spaced 4dp apart and scroll sideways when they overflow the width.
        LazyRow(
            contentPadding = PaddingValues(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            content = {
                items(chips.orEmpty()) { chip ->
                    A101ChipText(
                        text = chip,
                        onClick = { onChipClick(chip) }
                    )
                }
            }
        )
    }
}

@Preview
@Composable
private fun SearchDefaultStateScreenPreview() {
    // Five sample products, with ids 0 to 4 taken from the List index. They only make the list
    // visible, since the screen reads products solely for its emptiness.
    val fakeProducts = List(5) {
        Product(
            it.toString(),
            Attributes("Apple iPhone 13 256 GB Cep Telefonu", null, null, null, null, null, null, 1, 1),
            listOf(
                Image("url", "PRODUCT")
            ),
            Price("11.699,00", "10.699,00", null, null),
            null,
            null,
            null,
            null,
            null
        )
    }
    // suggestions is left at its default empty list, so the preview shows the four input rows with
    // dividers between them, then the caption over an empty chip row.
    SearchDefaultStateScreen(
        items = listOf(
            SearchInput(0, "", "Kitap"),
            SearchInput(1, "", "Deterjan"),
            SearchInput(2, "", "Şampuan"),
            SearchInput(3, "", "İçecekler")
        ).toImmutableList(),
        recentItems = listOf("Tshirt", "Elbise", "Jean", "Telefon Kılıfı").toImmutableList(),
        products = fakeProducts.toImmutableList(),
        onHeaderClick = {},
        title = "Sana Özel"
    )
}
