/*
 * Builds the favorites screen from two view models: one for the favorites list and one for adding
 * products to the basket. OnlineFavoritesRoute collects each view model's state with lifecycle
 * awareness and feeds its one-shot effects into collectors that call the navigation lambdas. It
 * then hands both states and both event handlers to the stateless OnlineFavoritesScreen. That
 * screen picks its overlays and body content from flags in the state, and every user action goes
 * back out as an event. Previews render the screen and its two info panels with fixed sample data.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101InfoArea
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.toImmutableList

/**
 * Both view models default to hiltViewModel instances from the nearest ViewModelStoreOwner, so a
 * caller can pass its own instances instead.
 */
@Composable
fun OnlineFavoritesRoute(
    navigateBack: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToOnlineHome: () -> Unit,
    navigateToProductDetail: (String) -> Unit,
    navigateToBrand: (String, String?) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    viewModel: OnlineFavoritesViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and
    // reading through the delegate makes each new state trigger recomposition.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val addToBasketViewState by addToBasketViewModel.state.collectAsStateWithLifecycle()

    // Keyed on the effect flow, so collection survives recompositions and restarts only if the
    // view model exposes a different flow instance.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(
            OnlineFavoritesEffectCollector(navigateBack, navigateToSignIn, navigateToOnlineHome, navigateToProductDetail)
        )
    }

    // navigateToProductDetail is handed to both collectors, so either view model can open a
    // product's detail page.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect(
            AddToBasketEffectCollector(navigateToBasket, navigateToProductDetail, navigateToOtvInformation, navigateToBrand)
        )
    }
    // The Unit key runs FirebaseScreenEventSender once each time the route enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        FirebaseScreenEventSender(viewModel)
    }
    OnlineFavoritesScreen(
        viewState = viewState,
        onViewEvent = viewModel::onEvent,
        addToBasketViewState = addToBasketViewState,
        onAddToBasketEvent = addToBasketViewModel::onEvent
    )
}

/**
 * Stateless: all it draws comes from the two view states, and all it reports goes through the two
 * callbacks, which is why the previews can drive it with plain values and empty lambdas.
 */
@Composable
fun OnlineFavoritesScreen(
    viewState: OnlineFavoritesViewState,
    onViewEvent: (OnlineFavoritesEvent) -> Unit,
    addToBasketViewState: AddToBasketViewState,
    onAddToBasketEvent: (AddToBasketEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both dialog actions only send events, so the dialog stays up until the view model sets
    // isShowBasketPopup back to false.
    if (viewState.isShowBasketPopup) {
        SignInAlertDialog(
            onDismiss = { onViewEvent(OnlineFavoritesEvent.CloseBasketPopup) },
            onSignIn = { onViewEvent(OnlineFavoritesEvent.OnSignInClick) },
            modifier = Modifier,
        )
    }
    // The title and message parts are nullable, and they are passed as they are to errorTitle and
    // errorMessage.
    if (viewState.isShowFail) {
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = { onViewEvent(OnlineFavoritesEvent.OnFailModalDismiss) },
        )
    }

    // Drawn on every composition, with its own state deciding what appears.
    AddToBasketScreen(
        addToBasketViewState,
        onAddToBasketEvent,
    )

    // Driven only by the favorites isLoading flag, not by the add-to-basket state.
    LoadingDialog(viewState.isLoading)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        A101TitleArea(
            title = stringResource(R.string.my_favorites),
            backButtonClick = { onViewEvent(OnlineFavoritesEvent.Back) },
            modifier = Modifier.padding(vertical = 10.dp)
        )
        // This check is separate from the list check below, so the sign-in prompt does not stop
        // the list or empty-state branch from also being drawn in the same Column.
        if (!viewState.isLoggedIn) {
            OnlineFavoritesNeedSignIn(
                modifier = Modifier.fillMaxSize(),
                onClick = { onViewEvent(OnlineFavoritesEvent.OnSignInClick) }
            )
        }
        // Example: an empty list with isLoading true draws neither branch, which keeps the empty
        // message from appearing while data is still loading. The same empty list with isLoading
        // false shows OnlineEmptyFavorites.
        if (viewState.favoriteProductList.isNotEmpty()) {
            OnlineFavoritesList(
                onProductClick = { onViewEvent(OnlineFavoritesEvent.OnProductClick(it)) },
                onFavClick = { onViewEvent(OnlineFavoritesEvent.OnProductFavClick(it)) },
                onAddToBasketClick = { id, baseId ->
                    onAddToBasketEvent(AddToBasketEvent.OnAddToBasketClick(id, baseId))
                },
                products = viewState.favoriteProductList,
                favoriteIds = viewState.favList,
                onCheckedChange = { onViewEvent(OnlineFavoritesEvent.OnOutOfStockCheckedChange(it)) },
                onProductsChanged = { onViewEvent(OnlineFavoritesEvent.OnFirebaseViewEventProduct(it)) },
            )
        } else if (!viewState.isLoading) {
            OnlineEmptyFavorites(
                modifier = Modifier.fillMaxSize(),
                onClick = { onViewEvent(OnlineFavoritesEvent.OnBrowseClick) }
            )
        }
    }
}

/**
 * The Box takes the caller's modifier, and the info panel is centred inside it.
 */
@Composable
fun OnlineEmptyFavorites(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier = modifier) {
        A101InfoArea(
            onClick,
            Modifier.align(Alignment.Center),
            true,
            icon = ImageVector.vectorResource(R.drawable.ic_fav_product),
            title = stringResource(R.string.no_fav_title),
            subtitle = stringResource(R.string.no_fav_desc),
            buttonText = stringResource(R.string.explore),
        )
    }
}

/**
 * Same layout as the empty state, but with the profile icon and sign-in texts. Its button sends
 * OnSignInClick from the screen.
 */
@Composable
fun OnlineFavoritesNeedSignIn(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier = modifier) {
        A101InfoArea(
            onClick,
            Modifier.align(Alignment.Center),
            true,
            icon = ImageVector.vectorResource(R.drawable.ic_80_profile),
            title = stringResource(R.string.required_my_favorite_sign_in_title),
            subtitle = stringResource(R.string.required_sign_in_desc),
            buttonText = stringResource(R.string.login),
        )
    }
}

@Preview
@Composable
private fun OnlineFavoritesScreenPreview() {
    // Ten products with ids "0" through "9" share one title and price. The list is converted with
    // toImmutableList to match the list type the view state expects.
    val productList = List(10) { index ->
        Product(
            index.toString(),
            Attributes("Apple iPhone 13 256 GB Cep Telefonu", null, null, null, null, null, null, 1, 1),
            listOf(Image("url", "PRODUCT")),
            Price("11.699,00", "10.699,00", null, null),
            null, null, null, null, null,
        )
    }.toImmutableList()
    A101Theme {
        OnlineFavoritesScreen(
            viewState = OnlineFavoritesViewState(isLoggedIn = true, favoriteProductList = productList),
            onViewEvent = {},
            addToBasketViewState = AddToBasketViewState(),
            onAddToBasketEvent = {},
        )
    }
}

/**
 * Only isLoggedIn is set, so the rest of the state keeps its defaults and shows the screen with no
 * favorite products.
 */
@Preview
@Composable
private fun OnlineEmptyFavoritesStateScreenPreview() {
    A101Theme {
        OnlineFavoritesScreen(
            viewState = OnlineFavoritesViewState(isLoggedIn = true),
            onViewEvent = {},
            addToBasketViewState = AddToBasketViewState(),
            onAddToBasketEvent = {},
        )
    }
}

/**
 * Renders the empty-favorites panel alone with a no-op click.
 */
@Preview
@Composable
private fun OnlineEmptyFavoritesPreview() {
    A101Theme {
        OnlineEmptyFavorites(onClick = {})
    }
}

/**
 * Renders the sign-in panel alone with a no-op click.
 */
@Preview
@Composable
private fun OnlineFavoritesNeedSignInPreview() {
    A101Theme {
        OnlineFavoritesNeedSignIn(onClick = {})
    }
}
