/*
 * Draws a fixed sort-option sheet: hardcodedSortList is laid out as a lazy column of SortByItem
 * rows separated by dividers. A row is checked when its entry's id equals selectedValue, and
 * tapping a row hands the whole SearchSortBy, including its sort request fields, to
 * onSortSelected. The caller owns the selection: nothing here stores it, so the check mark moves
 * only once the caller passes a new selectedValue.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

@Composable
fun SearchSortByModalContent(
    modifier: Modifier = Modifier,
    selectedValue: String? = null,
    title: String? = null,
    onSortSelected: (SearchSortBy) -> Unit = { _ -> },
) {
    LazyColumn(modifier = modifier) {
        // Keys are the entry ids, which Compose requires to be unique within the list; the five
        // ids in hardcodedSortList all differ.
        itemsIndexed(
            hardcodedSortList,
            key = { _, item -> item.id }
        ) { index, item ->
            SortByItem(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .semantics { contentDescription = item.name.orEmpty() },
                text = item.name,
                checked = selectedValue == item.id
            ) {
                // Passes the tapped entry itself, so the caller receives its sort parameters as
                // well as its id.
                onSortSelected(item)
            }
            // no divider after the last entry
            if (index < hardcodedSortList.lastIndex)
                A101Divider()
        }
    }
}

@Composable
fun SortByItem(
    modifier: Modifier = Modifier,
    text: String? = null,
    checked: Boolean = false,
    onClick: () -> Unit = {},
) {
    // With SpaceBetween across the full width, the text sits at the start and the optional check
    // icon at the end, and the whole row is the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        A101Text(
            text = text ?: "",
            modifier = Modifier,
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                lineHeight = 17.sp
            ),
        )

        // The icon is added only for the selected row and has no content description, so the
        // selection is not announced through the icon.
        if (checked) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_20),
                contentDescription = null,
                tint = colorResource(id = R.color.blue)
            )
        }

    }
}

@Preview
@Composable
private fun SortByListPreview() {
    // Renders the list with the default entry checked.
    SearchSortByModalContent(
        selectedValue = SortById.DEFAULT.id,
        title = "Sırala"
    )
}

@Preview
@Composable
private fun SortByItemPreview() {
    SortByItem(
        text = "Önerilen",
        checked = true,
        onClick = {}
    )
}

/**
 * Each entry's id is what selectedValue is compared with, while sort holds the request fields, and
 * the two can differ. For example, the newest-first entry has id "update_date" but sorts on field
 * "openedAt", so selectedValue "update_date" checks that row and "openedAt" checks none. The first
 * entry passes no sort argument.
 */
val hardcodedSortList: List<SearchSortBy> = listOf(
    SearchSortBy(
        id = SortById.DEFAULT.id,
        name = "Önerilen",
    ),
    SearchSortBy(
        id = SortById.DISCOUNTED_DESCEND.id,
        name = "Fiyatı Yüksekten Düşüğe",
        sort = SortRequestParams(
            field = "price",
            type = "float",
            order = "descending",
            child = "discounted"
        ),
    ),
    SearchSortBy(
        id = SortById.DISCOUNTED_ASCEND.id,
        name = "Fiyatı Düşükten Yükseğe",
        sort = SortRequestParams(
            field = "price",
            type = "float",
            order = "ascending",
            child = "discounted"
        ),
    ),
    SearchSortBy(
        id = SortById.UPDATE_DATE.id,
        name = "Yeni Gelene Göre",
        sort = SortRequestParams(
            field = SortById.OPENED_AT.id, // openedAt
            type = "str",
            order = "descending",
        ),
    ),
    SearchSortBy(
        id = SortById.DISCOUNT_RATE.id,
        name = "En İndirimli Ürünler",
        sort = SortRequestParams(
            field = SortById.DISCOUNT_RATE.id,
            type = "float",
            order = "descending",
        ),
    )
)
