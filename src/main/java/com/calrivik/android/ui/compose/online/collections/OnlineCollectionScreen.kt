/*
 * Renders an online product collection and connects it to two Hilt view models: one for the
 * collection and one for adding items to the basket. OnlineCollectionRoute collects both view
 * models' state with lifecycle awareness and passes it down. It also turns each view model's
 * one-shot effects into the navigation callbacks it was given. OnlineCollectionScreen draws the
 * list from a paging flow and shows its sheets and dialogs according to flags in the view state.
 * User actions travel back as events to each view model's setEvent, which is expected to update
 * the state that switches those overlays on and off.
 */
package com.calrivik.android.ui.compose.online.collections

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.calrivik.android.R
import com.calrivik.android.common.extensions.share
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.search.components.SearchNotFoundStateScreen
import com.calrivik.android.ui.compose.online.search.components.SortByAndFilter
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun OnlineCollectionRoute(
    navigateBack: () -> Unit,
    navigateFaq: () -> Unit,
    navigateToProductDetail: (String) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBrand: (String, String) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    navigateToOnline: () -> Unit,
    viewModel: OnlineCollectionViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel(),
) {
    // Reading .value here subscribes this composable, so it recomposes whenever either state flow
    // emits, and collection stops while the lifecycle is below its active state.
    val viewState = viewModel.state.collectAsStateWithLifecycle().value
    val addToBasketState = addToBasketViewModel.state.collectAsStateWithLifecycle().value

    // The context captured here is used only for sharing inside the effect collector.
    LocalContext.current.also { context ->

        LaunchedEffect(viewModel.effect) {
            // collect suspends for as long as the flow runs, so this coroutine lives until the
            // route leaves composition or the effect flow instance changes, which restarts it.
            viewModel.effect.collect { effect ->
                when (effect) {
                    is OnlineCollectionEffect.Back -> navigateBack()
                    is OnlineCollectionEffect.GoToFaq -> navigateFaq()
                    is OnlineCollectionEffect.GoToProductDetail -> {
                        navigateToProductDetail(effect.id)
                    }
                    is OnlineCollectionEffect.GoToSignIn -> {
                        navigateToSignIn()
                    }
                    is OnlineCollectionEffect.Share -> {
                        // Uses the context captured above because LocalContext.current can only be
                        // read in composition, not inside the coroutine.
                        context.share(effect.url)
                    }
                    is OnlineCollectionEffect.onKeepShoppingClick -> {
                        navigateToOnline()
                    }
                }
            }
        }

        // A second LaunchedEffect is needed because the collect call above never returns while its
        // flow is active, so a second collect in the same coroutine would never start.
        LaunchedEffect(addToBasketViewModel.effect) {
            // Only the listed basket effects lead anywhere; the else branch drops every other
            // effect type without action.
            addToBasketViewModel.effect.collect { effect ->
                when (effect) {
                    is AddToBasketEffect.NavigateToDetail -> {
                        navigateToProductDetail(effect.id)
                    }
                    is AddToBasketEffect.NavigateToKurbanForm -> {
                        navigateToKurbanForm(effect.type, effect.instanceId)
                    }
                    is AddToBasketEffect.NavigateToOtvInformation -> {
                        navigateToOtvInformation(effect.productId)
                    }
                    is AddToBasketEffect.NavigateToBasket -> {
                        navigateToBasket()
                    }
                    is AddToBasketEffect.NavigateToBrand -> {
                        // Forwards the brand id with an empty string as the second argument.
                        navigateToBrand(effect.brandId, "")
                    }
                    is AddToBasketEffect.NavigateToSignIn -> {
                        navigateToSignIn()
                    }
                    else -> Unit
                }
            }
        }
    }

    // The screen holds no business state of its own; every event goes straight to the matching
    // view model's setEvent.
    OnlineCollectionScreen(
        viewState = viewState,
        onViewEvent = viewModel::setEvent,
        addToBasketViewState = addToBasketState,
        onAddToBasketEvent = addToBasketViewModel::setEvent,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OnlineCollectionScreen(
    viewState: OnlineCollectionViewState,
    onViewEvent: (OnlineCollectionEvent) -> Unit,
    addToBasketViewState: AddToBasketViewState,
    onAddToBasketEvent: (AddToBasketEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyGridState()
    // derivedStateOf makes the screen recompose only when the boolean flips, not on every scroll;
    // for example, index 2 gives false and index 3 gives true, which turns on the shadow below.
    val scrolledToTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 2 } }
    // Items load lazily from the paging flow; itemCount and loadState below come from this object.
    val items = viewState.pagingProductList.collectAsLazyPagingItems()
    // One sheet state is shared by the sort and filter sheets, and skipPartiallyExpanded makes
    // each sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    if (viewState.showSortModal) {
        // SortBySheetContent returns a function, which is called here with the sheet's content
        // scope so it can use that scope.
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineCollectionEvent.SortModalDismiss) },
            sheetState = sheetState,
            windowInsets = { BottomSheetDefaults.windowInsets },
            content = {
                SortBySheetContent(
                    viewState,
                    onViewEvent,
                )(this)
            }
        )
    }

    if (viewState.showSignInDialog) {
        SignInAlertDialog(
            onDismiss = { onViewEvent(OnlineCollectionEvent.OnDismissSignInDialog) },
            onSignIn = { onViewEvent(OnlineCollectionEvent.OnSignInClick) },
            modifier = Modifier,
        )
    }

    // The basket overlay is composed on every pass and decides from its own state what, if
    // anything, to show.
    AddToBasketScreen(
        addToBasketViewState,
        onAddToBasketEvent,
        false
    )

    if (viewState.showFail) {
        // Title and message are read through a safe call, so a null friendlyMessage passes null
        // into the errorTitle and errorMessage extensions.
        FailMessageBottomSheet(
            title = viewState.friendlyMessage?.title.errorTitle(),
            message = viewState.friendlyMessage?.message.errorMessage(),
            onDismiss = {
                onViewEvent(
                    OnlineCollectionEvent.OnFailModalDismiss,
                )
            },
        )
    }

    if (viewState.isFiltersShow) {
        // A zero-percent corner shape gives square corners, and safeDrawing insets keep the
        // full-screen filter content clear of the system bars and cutouts.
        A101ModalBottomSheet(
            onDismissRequest = { onViewEvent(OnlineCollectionEvent.SortModalDismiss) },
            modifier = Modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(0),
            windowInsets = { WindowInsets.safeDrawing },
            content = { FilterContent(viewState, onViewEvent) }
        )
    }

    // Always composed; the isLoading flag alone controls whether the dialog shows.
    LoadingDialog(viewState.isLoading)

    Column(
        modifier = modifier
            .background(colorResource(id = R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null collection gives an empty title rather than a crash.
        A101TitleArea(
            backButtonClick = { onViewEvent(OnlineCollectionEvent.Back) },
            modifier = Modifier
                .background(colorResource(R.color.white))
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
            title = viewState.collection?.name.orEmpty(),
        ) {
            IconButton(onClick = { onViewEvent(OnlineCollectionEvent.OnFaqClick) }) {
                Icon(imageVector = Icons.Default.Info, contentDescription = null)
            }
        }

        // Modifier order matters: the shadow is drawn before the white background, and run returns
        // the same modifier untouched when the list is near the top.
        Modifier.fillMaxWidth()
            .run {
                if (scrolledToTop) {
                    shadow(color = Color(0x1A000000), blurRadius = 10.dp, offsetY = 8.dp)
                } else {
                    this
                }
            }.background(Color.White).apply {
                // Inside apply, this is the finished modifier chain, so the sort and filter bar
                // gets the conditional shadow and background.
                SortByAndFilter(
                    modifier = this,
                    title = stringResource(R.string.filter),
                    subtitle = stringResource(R.string.sort_by),
                    onFilterClick = { onViewEvent(OnlineCollectionEvent.OnFilterClick) },
                    onSortClick = { onViewEvent(OnlineCollectionEvent.OnSortByClick) },
                )
            }

        A101Divider()

        // The empty-result screen needs all three conditions. During the first page load the
        // refresh state is Loading, and after a failed refresh it is Error, so both cases fall
        // through to the list branch instead of showing "no results".
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading && (!viewState.isLoading)) {
            SearchNotFoundStateScreen(
                modifier = Modifier,
                title = stringResource(id = R.string.no_search_result_title),
                subtitle = stringResource(id = R.string.no_search_result_desc),
                onButtonClick = { onViewEvent(OnlineCollectionEvent.Back) },
            )
        } else {
            // The basket callback drops its second argument and sends only the product id to the
            // basket view model.
            SearchResultWithBanner(
                viewState.collection,
                modifier = Modifier.fillMaxSize(),
                onFaqClick = { onViewEvent(OnlineCollectionEvent.OnFaqClick) },
                onProductDetail = { onViewEvent(OnlineCollectionEvent.OnProductDetailClick(it)) },
                totalItemCount = viewState.totalItemCount,
                onFavorite = { onViewEvent(OnlineCollectionEvent.OnFavoriteClick(it)) },
                items = items,
                favList = viewState.favList,
                outOfStockChecked = viewState.isOutOfStockChecked,
                onOutOfStock = { onViewEvent(OnlineCollectionEvent.OnOutOfStockCheckedChange(it)) },
                onAddToBasket = { productId, _ ->
                    onAddToBasketEvent(AddToBasketEvent.OnAddToBasketClick(productId))
                },
            )
        }
    }
}

@Composable
fun CollectionsImageCard(
    imageUrl: String,
    placeholder: String?,
    modifier: Modifier = Modifier,
) {
    // The card has a fixed height of 185dp and is clipped to 24dp corners, so both the image and
    // the fallback share that rounded shape.
    Box(
        modifier = modifier
            .height(185.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
    ) {
        // Shows a fallback image when the collection image can't be loaded
        var isError by remember { mutableStateOf(false) }
        // Loading and success both clear the flag, so a later successful load hides a fallback
        // left over from an earlier error.
        A101AsyncImage(
            imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            onLoading = { isError = false },
            onSuccess = { isError = false },
            onError = { isError = true },
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image inside the Box, so the fallback sits on top of whatever the async
        // image shows.
        if (isError) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_no_collection),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Preview
@Composable
private fun OnlineCollectionsScreenPreview() {
    val products = List(10) {
        Product(
            it.toString(),
            Attributes("Apple iPhone 13 256 GB Cep Telefonu", null, null, null, null, null, null, 1, 1),
            listOf(com.calrivik.android.data.remote.model.output.Image("url", "PRODUCT")),
            Price("11.699,00", "10.699,00", null, null),
            null,
            null,
            null,
            null,
            null,
        )
    }.toImmutableList()
    // Renders the screen with default view states and no-op callbacks, so no view model or
    // navigation is needed.
    A101Theme {
        OnlineCollectionScreen(
            viewState = OnlineCollectionViewState(),
            onViewEvent = {},
            addToBasketViewState = AddToBasketViewState(),
            onAddToBasketEvent = {},
        )
    }
}
