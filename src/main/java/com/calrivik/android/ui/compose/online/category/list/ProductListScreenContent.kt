/*
 * Draws the product list screen as a white column: a top app bar with a title and back button, the
 * search-result list fed from the view state and paging items, and a sign-in dialog while the
 * state asks for one. Every callback is a small lambda object around onAction, wrapped in remember
 * keyed on onAction, so children get the same instance across recompositions until a new onAction
 * arrives.
 */
package com.calrivik.android.ui.compose.online.category.list

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.ui.compose.online.basket.empty.BasketEmptyStringSemantics
import com.calrivik.android.ui.compose.online.search.components.SearchResultStateScreen

/**
 * context is passed down to the title, back button and semantics helpers, and pagingItems goes to
 * the result list unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProductListScreenContent(modifier: Modifier, state: ProductListViewState, onAction: (ProductListEvent) -> Unit, pagingItems: LazyPagingItems<WawlabsOnlineResDetail>, context: Context) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(
            color = Color.White,
        ),
    ) {
        // Zero window insets stop the bar from adding system-bar padding. The transparent
        // container lets the column's white background show through, and only 8 dp of horizontal
        // padding is applied.
        CenterAlignedTopAppBar(
            title = {
                ProductListTitleContent(state, context)
            },
            navigationIcon = {
                BackButtonContent(context, onAction)
            },
            windowInsets = WindowInsets(0, 0, 0, 0),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent,
            ),
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .semantics(properties = BasketEmptyStringSemantics(context, 6)),
        )
        // Both labels are resolved here because stringResource must run in composable scope. The
        // filter label is passed as title and the sort-by label as subtitle.
        val title = stringResource(R.string.filter)
        val subtitle = stringResource(R.string.sort_by)
        // View-state fields are renamed on the way in, for example favList becomes
        // selectedProductIds and isNoResult becomes hasError. Each callback forwards to onAction
        // through its remembered lambda.
        SearchResultStateScreen(
            modifier = Modifier.background(Color.White),
            onSearchSubmit = remember(onAction) { ItemClickLambda(onAction) },
            onFilterChange = remember(onAction) { FavClickLambda(onAction) },
            onSortClick = remember(onAction) { SortByClickLambda(onAction) },
            onFilterClick = remember(onAction) { FilterClickLambda(onAction) },
            onClear = remember(onAction) { KeepShoppingClickLambda(onAction) },
            title = title,
            subtitle = subtitle,
            productList = state.productList,
            pagingItems = pagingItems,
            selectedProductIds = state.favList,
            totalCount = state.totalItemCount,
            showSortAndFilter = state.showFilterAndSort,
            headerProducts = state.personaRecommendationItems,
            hasError = state.isNoResult,
            isChecked = state.isOutOfStockChecked,
            onItemClick = remember(onAction) { OutOfStockCheckedLambda(onAction) },
            onVisibleResultsChange = remember(onAction) { SearchEventLambda(onAction) },
            onVisibleProductsChange = remember(onAction) { ProductEventLambda(onAction) },
            onItemsShown = remember(onAction) { ScreenViewLambda(onAction) },
        )
        // The dialog stays in composition only while showSignInDialog is true, so closing it
        // depends on that state changing.
        if (state.showSignInDialog) {
            val onSignInClick = remember(onAction) { SignInClickLambda(onAction) }
            SignInAlertDialog(
                onSignInClick,
                remember(onAction) { DismissSignInDialogLambda(onAction) },
                Modifier,
            )
        }
    }
}
