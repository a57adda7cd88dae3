/*
 * Product list screen in two layers. ProductListRoute collects the list and add-to-basket
 * view-model states with lifecycle awareness, maps every one-off effect from both view models to a
 * navigation callback, and passes the state and both setEvent sinks to ProductListScreen.
 * ProductListScreen keeps no list state of its own: it reads flags from ProductListViewState to
 * choose which of the sort sheet, fail sheet, loading dialog and filter sheet to show, then
 * composes the add-to-basket UI and the paged content. User actions go back only as
 * ProductListEvent or AddToBasketEvent values, so any change on screen passes through a view model
 * and returns as new state. FiltersSheetContent uses filterAndSortState to choose between the
 * facet list and a single facet's values.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.theme.A101Theme
import com.calrivik.android.R
import androidx.compose.ui.res.stringResource
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.filter.FilterScreen
import com.calrivik.android.ui.compose.online.search.filter.category.FilterDetailScreen

/**
 * Five sample products with ids "0" to "4", all sharing one name, one image and one price pair.
 */
private val recommendedProducts = arrayListOf<Product>().apply {
    repeat(5) {
        val item = Product(
            id = it.toString(),
            attributes = Attributes(name = "Apple iPhone 13 256 GB Cep Telefonu Beyaz Ultra"),
            images = listOf(Image("url", "PRODUCT")),
            price = Price("11.699,00", "10.699,00", null, null),
            null,
            null,
            null,
            null,
            null
        )

        add(item)
    }
}

@Composable
fun ProductListRoute(
    navigateBack: () -> Unit,
    navigateToSingIn: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOnline: () -> Unit,
    navigateToProductDetail: (id: String, externalId: String) -> Unit,
    navigateToOtvInformation: (code: String) -> Unit,
    navigateToKurbanForm: (itemNumber: String, productSalesNumber: String) -> Unit,
    navigateToBrand: (param: String,type: String) -> Unit,
    viewModel: ProductListViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel()
) {
    // Both states are read through .value further down, so a new emission from either view model
    // recomposes the route and the screen.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val addToBasketState = addToBasketViewModel.state.collectAsStateWithLifecycle()


    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different effect flow.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect {
            // A null recommendedCode becomes an empty externalId through orEmpty.
            when (it) {
                ProductListEffect.Back -> navigateBack()
                ProductListEffect.NavigateToSignIn -> navigateToSingIn()
                ProductListEffect.NavigateToOnline -> navigateToOnline()
                is ProductListEffect.NavigateToOtvInformation -> navigateToOtvInformation(it.productId)
                is ProductListEffect.NavigateToProductDetail -> navigateToProductDetail(
                    it.productId,
                    it.recommendedCode.orEmpty()
                )
            }
        }
    }
    // Effects from the add-to-basket view model are collected separately, so product detail, OTV
    // and sign-in navigation can come from either view model.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect {
            when (it) {
                AddToBasketEffect.NavigateToBasket -> {
                    navigateToBasket()
                }

                is AddToBasketEffect.NavigateToDetail -> navigateToProductDetail(
                    it.id,
                    it.personaRecommendedCode.orEmpty()
                )


                is AddToBasketEffect.NavigateToOtvInformation -> navigateToOtvInformation(
                    it.productId
                )

                is AddToBasketEffect.NavigateToKurbanForm -> navigateToKurbanForm(
                    it.type,
                    it.instanceId
                )

                AddToBasketEffect.NavigateToSignIn -> navigateToSingIn()
                // Back is consumed without navigating. The brand case below passes only brandId,
                // so navigateToBrand always receives an empty type from this screen.
                AddToBasketEffect.Back -> {}
                is AddToBasketEffect.NavigateToBrand -> navigateToBrand(
                    it.brandId,
                    ""
                )
            }
        }
    }

    // Keyed on the title, so the screen event is sent on first composition and again only when
    // the title changes, not on every recomposition.
    LaunchedEffect(state.value.title) {
        viewModel.setEvent(ProductListEvent.FirebaseSendScreenEvent)
    }

    // Method references send every event straight to the matching view model's setEvent.
    ProductListScreen(
        viewState = state.value,
        onViewEvent = viewModel::setEvent,
        addToBasketViewState = addToBasketState.value,
        onAddToBasketEvent = addToBasketViewModel::setEvent
    )
}

@Composable
fun ProductListScreen(
    viewState: ProductListViewState,
    onViewEvent: (ProductListEvent) -> Unit,
    addToBasketViewState: AddToBasketViewState,
    onAddToBasketEvent: (AddToBasketEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // skipPartiallyExpanded makes the sheet open only fully expanded. Only the filter sheet
    // receives this state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Turns the paging flow from the state into LazyPagingItems; its refresh load state feeds the
    // overlay decision below.
    val productListData = viewState.pagingProductList.collectAsLazyPagingItems()
    val context = LocalContext.current

    // Bottom Sheet
    if (viewState.showSortModal) {
        // remember keyed on onViewEvent keeps the same dismiss lambda across recompositions until
        // the callback itself changes.
        A101ModalBottomSheet(
            onDismissRequest = remember(onViewEvent) {
                {
                    onViewEvent(ProductListEvent.SortModalDismiss)
                }
            },
            windowInsets = { WindowInsets(0) },
            content = {
                SortBySheetContent(viewState, onViewEvent)
            }
        )
    }

    // Fail Bottom Sheet
    if (viewState.showFail) {
        // friendlyMessage can be null, so errorTitle and errorMessage may receive null title and
        // message values.
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = remember(onViewEvent) {
                {
                    onViewEvent(ProductListEvent.OnFailModalDismiss)
                }
            })
    }

    // The dialog follows isLoading alone, independent of paging load state.
    LoadingDialog(visible = viewState.isLoading)

    if (viewState.isFiltersShow) {
        // Dismissing this sheet sends the same SortModalDismiss event as the sort sheet. It has
        // square corners, no drag handle and safe-drawing insets.
        A101ModalBottomSheet(
            onDismissRequest = remember(onViewEvent) {
                {
                    onViewEvent(ProductListEvent.SortModalDismiss)
                }
            },
            modifier = Modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(0),
            dragHandle = null,
            windowInsets = { WindowInsets.safeDrawing },
        ) {
            FiltersSheetContent(state = viewState, onViewEvent = onViewEvent)
        }
    }

    // Composed on every pass, whatever the product-list flags are.
    AddToBasketScreen(
        viewState = addToBasketViewState,
        onViewEvent = onAddToBasketEvent
    )

    // Hidden unless paging refresh is loading or isLoading is set; then isCampaignItemsFetched
    // picks which flag decides. Example: refresh Loading, isLoading false, fetched true gives
    // hidden. isLoading true, refresh not loading, fetched false also gives hidden, since the
    // check falls back to refresh.
    LoadingContent(
        visible = if (productListData.loadState.refresh is LoadState.Loading || viewState.isLoading) {
            if (viewState.isCampaignItemsFetched) {
                viewState.isLoading
            } else {
                productListData.loadState.refresh is LoadState.Loading
            }
        } else false,
        content = {
            ProductListScreenContent(
                modifier = modifier,
                state = viewState,
                onAction = onViewEvent,
                pagingItems = productListData,
                context = context
            )
        })
}

/**
 * Content of the filter sheet: the facet list, or the values of one facet once it is opened.
 */
@Composable
private fun FiltersSheetContent(
    state: ProductListViewState,
    onViewEvent: (ProductListEvent) -> Unit,
) {
    // Only FILTER and FILTER_DETAIL draw anything; any other value leaves the sheet empty.
    when (state.filterAndSortState) {
        OnlineFilterAndSortStates.FILTER -> {
            // A null or empty count falls back to the plain apply text; otherwise the count is
            // formatted into filterApplyButtonText.
            val applyText = if (!state.filteredProductCount.isNullOrEmpty()) {
                stringResource(state.filterApplyButtonText, state.filteredProductCount.orEmpty())
            } else {
                stringResource(R.string.apply)
            }
            // The header action sends SortModalDismiss, the same event as dismissing the sheet.
            // Picking a facet sends it inside OnNavigateToFilterDetailClick.
            FilterScreen(
                onHeaderAction = { onViewEvent(ProductListEvent.SortModalDismiss) },
                onClearAction = { onViewEvent(ProductListEvent.OnClearFilters) },
                onApplyAction = { onViewEvent(ProductListEvent.OnApplyFilter) },
                onFacetSelected = { facet -> onViewEvent(ProductListEvent.OnNavigateToFilterDetailClick(facet)) },
                facets = state.filterList,
                headerState = state.headerBarState,
                applyText = applyText,
                applyEnabled = state.isFilterApplyButtonEnabled,
            )
        }

        OnlineFilterAndSortStates.FILTER_DETAIL -> {
            // The title and the price steps come from filterDetailFacet, so both are null when no
            // facet is held in state.
            FilterDetailScreen(
                onFacetChecked = { facetField, isChecked ->
                    onViewEvent(ProductListEvent.OnCheckedChange(facetField, isChecked))
                },
                onSelectAll = { isChecked -> onViewEvent(ProductListEvent.OnSelectAllFilterDetails(isChecked)) },
                onReset = { onViewEvent(ProductListEvent.OnClearFilterDetail) },
                onApply = { onViewEvent(ProductListEvent.OnApplyFilterDetail) },
                onBack = { onViewEvent(ProductListEvent.OnFilterDetailBackClick) },
                title = state.filterDetailFacet?.name,
                items = state.filterDetailList,
                selectedItems = state.checkedFilterDetailIds,
                allSelected = state.isSelectAllFilterDetails,
                applyEnabled = state.isFilterDetailApplyButtonEnabled,
                isPriceFilter = state.isPriceFilter,
                priceRange = state.priceFilterRange,
                priceSteps = state.filterDetailFacet?.stepper,
                onDismiss = { onViewEvent(ProductListEvent.SortModalDismiss) },
            )
        }

        else -> {}
    }
}

@Preview
@Composable
private fun PreviewProductList() {
    A101Theme {
    }
}
