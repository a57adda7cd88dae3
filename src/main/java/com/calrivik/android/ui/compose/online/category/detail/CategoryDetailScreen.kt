/*
 * Renders a category detail screen: a header with a back button and a read-only search bar, then a
 * tab row over a horizontal pager. The pager has one tab and page per sub-item of the selected
 * category, and each page lists that sub-item's own children. The route collects the view model's
 * state with lifecycle awareness and its one-off effects, turning effects into navigation
 * callbacks. The screen itself holds no navigation logic and only reports user actions through
 * onViewEvent. Tabs and pager share one pager state, so swiping moves the tab highlight and
 * tapping a tab scrolls the pager.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101SearchBar
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.category.CategoryListItem
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.coroutines.launch

/**
 * Binds the view model to the stateless screen and maps each effect to one of the three navigation
 * callbacks.
 */
@Composable
fun CategoryDetailRoute(
    navigateToProductList: (String, String) -> Unit,
    navigateBack: () -> Unit,
    navigateToOnlineSearch: () -> Unit,
    model: CategoryDetailViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not applied
    // while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow, so collection runs once per flow instance and restarts only if the
    // view model exposes a different flow.
    LaunchedEffect(model.effect) {
        model.effect.collect { effect ->
            when (effect) {
                CategoryDetailEffect.Back -> navigateBack()
                CategoryDetailEffect.NavigateToOnlineSearch -> navigateToOnlineSearch()
                is CategoryDetailEffect.NavigateToProductList -> {
                    // The parent id is read from state when the effect arrives, because the
                    // delegated property reads the current value. If no category is selected, an
                    // empty id is passed along with the effect's category id.
                    navigateToProductList(state.selectedCategory?.id.orEmpty(), effect.categoryId)
                }
            }
        }
    }

    CategoryDetailScreen(
        viewState = state,
        onViewEvent = model::onEvent,
    )
}

/**
 * Stateless, so it can be driven by any view state, including in previews.
 */
@Composable
fun CategoryDetailScreen(
    viewState: CategoryDetailViewState,
    onViewEvent: (CategoryDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping back only emits an event; the actual navigation happens when the route
            // receives the Back effect.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.cd_back_button),
                modifier = Modifier
                    .size(40.dp)
                    .clickableWithoutRipple { onViewEvent(CategoryDetailEvent.Back) }
            )

            // The bar is not editable here; taps open the online search screen
            A101SearchBar(
                onSearchClick = {
                    onViewEvent(CategoryDetailEvent.OnlineSearchClick)
                },
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                onValueChange = {},
                enabled = false,
            )

        }

        A101Divider(modifier = Modifier.fillMaxWidth().padding(top = 12.dp))

        // A null selected category is treated as an empty list, which hides the tab row and pager
        // further down.
        val items = viewState.selectedCategory?.items ?: emptyList()
        // Opens on the tab of the selected item. For example, with items [A, B, C] and B selected,
        // indexOf gives 1. If the selected item is absent or null, indexOf gives -1, which falls
        // back to page 0.
        val initialPage = items.indexOf(viewState.selectedItem).takeIf { it != -1 } ?: 0

        // initialPage is only used when the state is first remembered, so a later change of
        // selected item does not move the pager. pageCount is a lambda, so it reads the current
        // list size.
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { items.size }
        )
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current

        // With no items, only the header and the first divider are shown.
        if (items.isNotEmpty()) {

            // The selected tab follows pagerState.currentPage, so a swipe in the pager updates the
            // highlighted tab without any extra state.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.fillMaxWidth().background(Color.White),
                containerColor = MaterialTheme.colors.background,
                edgePadding = 8.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                },
                divider = {},
                tabs = {
                    items.forEachIndexed { index, item ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    // animateScrollToPage suspends, so it must run in the
                                    // remembered scope rather than directly in the click handler.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            text = { Text(text = item.displayName.orEmpty()) }
                        )
                    }
                }
            )

            A101Divider(modifier = Modifier.fillMaxWidth())

            // Each page shows the children of the tab's item at the same index; a null child list
            // renders an empty page.
            HorizontalPager(
                state = pagerState
            ) { pageIndex ->
                val pageItems = items[pageIndex].items.orEmpty()
                LazyColumn {
                    itemsIndexed(pageItems) { index, itemX ->
                        CategoryListItem(
                            title = itemX.displayName,
                            onClick = {
                                onViewEvent(CategoryDetailEvent.OnCategoryItemClick(itemX.id))
                            },
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 16.dp)
                                    .semantics {
                                        // Sets an explicit accessibility label for the whole row;
                                        // a null name becomes an empty label.
                                        contentDescription = itemX.displayName.orEmpty()
                                    },
                        )
                        // No divider below the last row
                        if (index < pageItems.lastIndex) {
                            // With three rows, lastIndex is 2, so dividers follow rows 0 and 1
                            // only.
                            A101Divider(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp),
                            )
                        }
                    }
                }
            }
        }
    }

}

@Composable
@Preview
private fun CategoryDetailScreenPreview() {
    A101Theme {
    }
}
