/*
 * Renders the detail page for one filter category. The page has a header with a clear action, an
 * optional search box, and either a price slider or a checkable facet list with a select-all row.
 * An apply button is pinned over the bottom. The screen keeps only local UI state: the search
 * text, the slider position and the measured footer height. Every selection change, reset, apply
 * and back action goes out through callbacks, so the caller owns what is actually selected.
 * FilterSearchBox is the rounded text field used for the search, and two previews render both
 * composables.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.orZeroRange
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101TextField
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.search.components.SearchNotFoundStateScreen
import com.calrivik.android.ui.compose.online.search.filter.components.FilterApplyButton
import com.calrivik.android.ui.compose.online.search.filter.components.FilterDetailListItem
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBar
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBarState
import com.calrivik.android.ui.compose.online.search.filter.components.FilterPriceSlider
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Callers supply the whole selection picture. The items parameter is the full facet list,
 * selectedItems decides each row's check mark by equality, allSelected drives the select-all row
 * and applyEnabled drives the apply button. Setting isPriceFilter replaces the list with a slider
 * bounded by priceRange.
 */
@Composable
fun FilterDetailScreen(
    modifier: Modifier = Modifier,
    onFacetChecked: (FacetField, Boolean) -> Unit = { _, _ -> },
    onSelectAll: (Boolean) -> Unit = {},
    onSearchChange: (TextFieldValue) -> Unit = {},
    onReset: () -> Unit = {},
    onApply: () -> Unit = {},
    onBack: () -> Unit = {},
    title: String? = null,
    items: ImmutableList<FacetField> = persistentListOf(),
    selectedItems: ImmutableList<FacetField> = persistentListOf(),
    allSelected: Boolean = false,
    applyEnabled: Boolean = true,
    isPriceFilter: Boolean = false,
    priceRange: ClosedFloatingPointRange<Float>? = null,
    priceSteps: Int? = null,
    onDismiss : () -> Unit = {},
    allowMultiSelect: Boolean = false,
) {
    val context = LocalContext.current
    // Height in pixels of the apply button, measured after layout. It stays 0 until the first
    // onGloballyPositioned callback, and each update recomposes the list padding.
    var footerHeight by remember { mutableIntStateOf(0) }

    val searchText = remember { mutableStateOf("") }
    // Keyed on items and the query, so filtering reruns only when either changes. An empty query
    // keeps every item, since any name contains the empty string. For example, the query "ca"
    // keeps both "Cacao" and "Coca".
    val filtered = remember(items, searchText.value) {
        items.filter { it.name.contains(searchText.value, ignoreCase = true) }
    }

    // The first item whose isSelected is exactly true; null and false are skipped. Only its from
    // and to values are used, to seed the slider.
    val selectedFields = items.firstOrNull { it.isSelected == true }

    // Computed once, because remember has no keys here, so later changes to items or priceRange do
    // not reseed it. With a selected item the range is its from..to, each passed through orZero.
    // Otherwise it is priceRange, which may be null.
    var priceRangeState by remember {
        mutableStateOf(
            if (selectedFields.isNotNull()) {
                (selectedFields?.from?.toFloat()).orZero()..(selectedFields?.to?.toFloat()).orZero()
            } else {
                priceRange
            }
        )
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The clear action puts the slider back to priceRange before calling onReset, so the
            // thumbs move right away instead of waiting for the caller to recompose.
            FilterHeaderBar(
                title = title,
                state = FilterHeaderBarState.DETAIL,
                actionLabel = stringResource(id = R.string.clear),
                onBack = onBack,
                onAction = {
                    priceRangeState = priceRange
                    onReset()
                },
            )

            // The search box appears only when there are 20 or more items, a non-null title, and a
            // title without that literal text. Its placeholder is built from the title.
            if (items.size >= 20 && title != null && !title.contains("Fiyat Aralığı")) {
                FilterSearchBox(
                    searchQuery = searchText.value,
                    placeHolderText = "$title Ara",
                    onValueChange = { searchText.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                )
            }

            // This empty state is drawn whenever the filtered list is empty, including when items
            // itself is empty and for price filters. It is added above the slider or the list, not
            // in place of them.
            if(filtered.isEmpty()) {

                SearchNotFoundStateScreen(
                    title = stringResource(id = R.string.no_search_result_title),
                    subtitle = stringResource(id = R.string.no_result_search_filter_description),
                    showButton = false,
                    onButtonClick = { },
                )
            }

            if (isPriceFilter) {
                // A null priceRange goes through orZeroRange. The steps value is one less than
                // priceSteps, so 5 gives 4, and null gives 0.
                val range = priceRange.orZeroRange()
                val steps = (priceSteps?.minus(1)) ?: 0

                // Dragging only updates local state. When the drag ends, the chosen range is sent
                // as a checked FacetField with an empty name and bounds truncated by toInt, then
                // onDismiss runs. For example, 149.9..500.0 becomes from 149 and to 500.
                FilterPriceSlider(
                    sliderRange = range,
                    sliderPosition = priceRangeState.orZeroRange(),
                    onValueChange = { priceRangeState = it },
                    onValueChangeFinished = {
                        val selectedRange = priceRangeState.orZeroRange()
                        onFacetChecked(
                            FacetField(
                                name = "",
                                from = selectedRange.start.toInt(),
                                to = selectedRange.endInclusive.toInt(),
                                isSelected = true,
                            ),
                            true,
                        )
                        onDismiss()
                    },
                    steps = steps,
                )

            } else {
                // The select-all row only mirrors allSelected and passes the toggled value to
                // onSelectAll. No local state changes here.
                FilterDetailListItem(
                    isSelected = allSelected,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .semantics { contentDescription = context.getString(R.string.select_all) },
                    title = stringResource(id = R.string.select_all),
                    onCheckedChange = { onSelectAll(it) },
                )

                A101Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 4.dp)
                )

                // The bottom content padding equals the footer height, converted via pxToDp, so
                // the last rows can scroll out from under the apply button that overlays the Box's
                // bottom edge.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(bottom = footerHeight.pxToDp().dp)
                )   {

        // A row is checked when an equal FacetField is in selectedItems.
        items(
            items = filtered,
        ) { field ->

                        FilterDetailListItem(
                            isSelected = field in selectedItems,
                            title = field.name,
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .semantics { contentDescription = field.name },
                            onCheckedChange = { new -> onFacetChecked(field, new) }
                        )

            }
                }
            }
        }

        // This button is a sibling of the Column inside the Box, aligned to the bottom centre, so
        // it sits on top of the content. It reports its height on every layout pass.
        FilterApplyButton(
            onApplyClick = onApply,
            isEnabled = applyEnabled,
            title = stringResource(id = R.string.apply),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { footerHeight = it.size.height }
                .semantics { contentDescription = context.getString(R.string.apply) },
        )
    }


}


/**
 * A stateless field that shows searchQuery and reports edits through onValueChange. The Box's
 * border and CircleShape clip give a rounded outline. The inner field keeps a required 56dp height
 * whatever height the caller gives, so the clip trims the excess, as with the 40dp box used above.
 */
@Composable
fun FilterSearchBox(
    searchQuery: String,
    placeHolderText: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
) {
    Box(
        modifier = modifier
            .border(1.dp, colorResource(id = R.color.light_gray), CircleShape)
            .clip(CircleShape)
    ) {
        A101TextField(
            value = searchQuery,
            onValueChange = onValueChange,
            modifier = Modifier
                .requiredHeight(56.dp)
                .fillMaxWidth()
                .background(Color.White)
                .clickableWithoutRipple { },
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            trailingIcon = {
                // Clear button, shown only while there is a query
                if (searchQuery.isNotEmpty()) {
                    // Clearing goes through the same onValueChange callback, so the owner's state
                    // stays the only source of truth. In the detail screen this sets the search
                    // text to empty and brings back the full list.
                    IconButton(onClick = { onValueChange("") }) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            placeholder = {
                Text(text = placeHolderText)
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}

/**
 * Uses an empty query, so only the placeholder and the search icon render, with no clear button.
 */
@Preview
@Composable
private fun SearchViewPreview() {
    A101Theme {
        FilterSearchBox(
            searchQuery = "",
            placeHolderText = "Ara",
            onValueChange = {},
        )
    }
}

@Preview
@Composable
private fun FilterScreenPreview() {
    // With all defaults, items is empty, so the empty state, the select-all row and an empty list
    // all render together.
    A101Theme {
        FilterDetailScreen()
    }
}
