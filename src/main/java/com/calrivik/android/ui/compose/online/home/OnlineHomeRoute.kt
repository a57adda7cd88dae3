/*
 * Builds the online home feed from two view models. OnlineHomeViewModel's component list fills a
 * LazyColumn, and AddToBasketViewModel's state drives AddToBasketScreen, which is composed after
 * the list. The effects of each view model are collected into navigation calls for as long as the
 * route is composed. Every list item can send events to both view models.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

@Composable
fun OnlineHomeRoute(
    navigateBack: () -> Unit,
    navigateToOnlineSearch: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToProductList: (String, String) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToBannerDeeplink: (String) -> Unit,
    navigateToCollectionDeeplink: (String) -> Unit,
    navigateToStoryDeeplink: (String) -> Unit,
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel(),
    viewModel: OnlineHomeViewModel = hiltViewModel(),
) {
    // Both states are delegated, so a change in either view model recomposes the route.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val addToBasketState by addToBasketViewModel.state.collectAsStateWithLifecycle()
    // The scope and the pager state are handed only to the home effect collector, not to the list
    // items; the pager's page count comes from MaxIntProvider.
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(pageCount = MaxIntProvider)

    // Runs each time the route enters composition.
    LaunchedEffect(Unit) {
        ScreenInitializer(viewModel)
    }

    // A missing product code becomes an empty string before navigating to product detail.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(
            OnlineHomeEffectCollector(
                onBack = navigateBack,
                onNavigateToSignIn = navigateToSignIn,
                onNavigateToOnlineSearch = navigateToOnlineSearch,
                onOpenProductDetail = { id, code -> navigateToProductDetail(id, code.orEmpty()) },
                pagerState = pagerState,
                scope = scope,
                onOpenProductList = navigateToProductList,
                onNavigateToBarcode = navigateToBarcode,
                onDeepLink = navigateToBannerDeeplink,
                onDeeplinkCollection = navigateToCollectionDeeplink,
            )
        )
    }

    // The arguments are positional, so their order must match AddToBasketEffectCollector's
    // parameters.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect(
            AddToBasketEffectCollector(
                navigateToBasket,
                navigateToSignIn,
                navigateToProductDetail,
                navigateToOtvInformation,
                navigateToKurbanForm,
                navigateToProductList,
            )
        )
    }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // No keys, so rows are matched by index. Each row gets the whole component list, the
        // state, the story deeplink navigation and both event sinks, and picks its own component
        // by index.
        items(count = state.componentList.size) { index ->
            HomeComponentItemContent(
                state.componentList,
                viewModel::setEvent,
                state,
                navigateToStoryDeeplink,
                addToBasketViewModel::setEvent,
            )(this, index)
        }
    }

    // Fed only by the add-to-basket view model's own state and events.
    AddToBasketScreen(
        viewState = addToBasketState,
        onViewEvent = addToBasketViewModel::setEvent
    )
}
