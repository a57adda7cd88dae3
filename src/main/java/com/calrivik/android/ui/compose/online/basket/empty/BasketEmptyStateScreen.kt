/*
 * Renders the basket screen's empty state and wires it to two Hilt view models, one for the basket
 * and one for adding to the basket. The route composable collects each model's state with
 * lifecycle awareness and maps their one-shot effects to navigation callbacks. It also calls the
 * basket model again on every resume, then passes both states and both event handlers down to a
 * stateless screen. That screen draws the dialogs from flags, the add-to-basket layer, a fixed
 * header and the centered empty content.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.theme.A101Theme

internal val recommendedProducts = arrayListOf<Product>().apply {
    // repeat passes indexes 0 to 4, so the five products get ids "0" to "4" and share every other
    // field.
    repeat(5) {
        add(
            Product(
                id = "$it",
                attributes = Attributes(
                    name = "Apple iPhone 13 256 GB Cep Telefonu Beyaz Ultra"
                ),
                images = listOf(Image("url", "PRODUCT")),
                price = Price(
                    discountedStr = "10.699,00",
                    normalStr = "11.699,00",
                    normal = null,
                    null
                ),
                null,
                null,
                null,
                null,
                null
            )
        )
    }
}

@Composable
fun BasketEmptyStateRoute(
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToBasket: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToBrand: (brandName: String, brandId: String) -> Unit,
    navigateToProductDetail: (productName: String, productId: String) -> Unit,
    navigateToOtvInformation: (String) -> Unit,
    navigateToKurbanForm: (String, String) -> Unit,
    basketViewModel: BasketEmptyStateViewModel = hiltViewModel(),
    addToBasketViewModel: AddToBasketViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background show up on return.
    val state by basketViewModel.state.collectAsStateWithLifecycle()
    val addToBasketState by addToBasketViewModel.state.collectAsStateWithLifecycle()

    // Keyed on the flow instance, so collection restarts only if the view model exposes a new
    // flow, and it is cancelled when the route leaves composition.
    LaunchedEffect(basketViewModel.effect) {
        // Each effect maps to one callback. The product detail effect passes productId as the
        // first argument and recommendedCode as the second, using an empty string when the code is
        // null.
        basketViewModel.effect.collect { effect ->
            when (effect) {
                is BasketEmptyStateEffect.Back -> navigateBack()
                is BasketEmptyStateEffect.NavigateToSignIn -> navigateToSignIn()
                is BasketEmptyStateEffect.NavigateToHome -> navigateToHome()
                is BasketEmptyStateEffect.NavigateToBasket -> navigateToBasket()
                is BasketEmptyStateEffect.NavigateToProductDetail ->
                    navigateToProductDetail(effect.productId, effect.recommendedCode.orEmpty())
            }
        }
    }
    // Add-to-basket effects are handed to a collector built from five of the navigation callbacks,
    // so this route does no mapping of its own for them.
    LaunchedEffect(addToBasketViewModel.effect) {
        addToBasketViewModel.effect.collect(
            AddToBasketEffectCollector(navigateToBasket, navigateToProductDetail, navigateToOtvInformation, navigateToKurbanForm, navigateToBrand)
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the old observer
    // before a new one is added to the new lifecycle.
    DisposableEffect(key1 = lifecycleOwner) {
        // Refreshes the screen whenever it comes back to the foreground
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME)
                // Adding an observer to a lifecycle that is already resumed replays the events up
                // to ON_RESUME. So this call also happens once right after the first composition,
                // not only on later returns.
                basketViewModel.onViewResumed()
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Without removal, the observer and the view model it captures would stay attached to
            // the lifecycle after the route leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Method references send UI events straight to each view model, which keeps the screen below
    // free of view model types.
    BasketEmptyStateScreen(
        viewState = state,
        addToBasketViewState = addToBasketState,
        onViewEvent = basketViewModel::onEvent,
        onAddToBasketEvent = addToBasketViewModel::onEvent
    )
}

@Composable
fun BasketEmptyStateScreen(
    viewState: BasketEmptyStateViewState,
    addToBasketViewState: AddToBasketViewState,
    onViewEvent: (BasketEmptyStateEvent) -> Unit,
    onAddToBasketEvent: (AddToBasketEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // The loading dialog is always composed and only its visibility follows the view state.
    LoadingDialog(visible = viewState.loading)

    when {
        // Both buttons only send events. The dialog disappears only when the view model clears
        // showSignInDialog in a new state.
        viewState.showSignInDialog -> {
            SignInAlertDialog(
                onDismiss = { onViewEvent(BasketEmptyStateEvent.OnDismissSignInDialog) },
                onSignIn = {
                    onViewEvent(BasketEmptyStateEvent.OnSignInClick)
                }
            )
        }
    }

    when {
        // friendlyMessage may be null, in which case null is passed for both title and message.
        // Dismissing sends an event rather than hiding the sheet directly.
        viewState.isShowFail -> {
            FailMessageBottomSheet(
                title = errorTitle(viewState.friendlyMessage?.title),
                message = errorMessage(viewState.friendlyMessage?.message),
                onDismiss = { onViewEvent(BasketEmptyStateEvent.OnFailModalDismiss) }
            )
        }
    }

    // Driven only by the add-to-basket state and events, independent of the basket state above.
    AddToBasketScreen(
        viewState = addToBasketViewState,
        onViewEvent = onAddToBasketEvent,
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        A101Text(
            text = stringResource(id = R.string.menu_item_my_basket),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white))
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .semantics {
                    // The semantics block is not composable, so stringResource cannot be used here
                    // and the string is read through the context.
                    contentDescription =
                        context.getString(R.string.label_basket_screen_description)
                },
            color = colorResource(id = R.color.black),
            style = TextStyle(
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The caller's modifier is applied here, not to the outer Column, so it sizes the list
        // below the header.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Center
        ) {
            // Items in a lazy list get unbounded height, so fillMaxSize below fills only the
            // width. Vertical centering comes from the list's Center arrangement.
            item {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The empty content gets the context and the basket event handler, so any
                    // actions it offers go to the basket view model.
                    BasketEmptyStateContent(context, onViewEvent)
                }
            }
        }
    }
}

/**
 * Previews only a 300 by 300 dp colored box on white, not the basket screen. scale is applied at
 * draw time, so the box still takes 300 dp in layout while appearing 210 dp wide.
 */
@Preview
@Composable
private fun SearchScreenEmptyStatePreview() {
    A101Theme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .height(300.dp)
                    .width(300.dp)
                    .scale(0.7f)
                    .background(color = colorResource(id = R.color.coin_color))
            )
        }
    }
}
