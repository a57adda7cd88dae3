/*
 * Shows the online shopping basket and connects it to navigation. OnlineBasketRoute takes state
 * from two Hilt view models: the basket model and the add-to-basket model. It turns each model's
 * one-shot effects into the navigation callbacks it was given. It also refreshes the basket when
 * the route first appears and runs the initializer on every resume. OnlineBasketScreen is
 * stateless: it draws dialogs and sheets from view-state flags, then a header, a product list, a
 * coupon area and a summary. Every user action goes back to the model as an OnlineBasketEvent.
 * routeToKurbanInformationScreen picks the kurban form type for a cart item and sends the two
 * events that open the form.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEffect
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketScreen
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import com.calrivik.android.ui.compose.online.kurban.KURBAN
import com.calrivik.android.ui.compose.theme.A101Theme
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.core.designsystem.component.SignInAlertDialog
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponAddItem
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponList
import com.calrivik.android.ui.compose.online.basket.components.BasketHeaderBar
import com.calrivik.android.ui.compose.online.basket.components.BasketSummary
import com.calrivik.android.ui.compose.online.basket.components.AddCouponPopup
import com.calrivik.android.ui.compose.online.basket.components.DeliveryPriceInfoItem
import com.calrivik.android.ui.compose.online.basket.components.FreeDeliveryInfoItem
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The entry point that a navigation graph calls. Both view models default to hiltViewModel(), so
 * they are scoped to the current navigation entry and survive recomposition. Tests or previews can
 * pass other instances instead.
 */
@Composable
fun OnlineBasketRoute(
    navigateBack: () -> Unit,
    navigateToEmptyScreen: () -> Unit,
    navigateToCoupons: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    navigateToCheckout: () -> Unit,
    navigateToOtvInformation: (url: String) -> Unit,
    navigateToOtp: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToKurbanForm: (donationOrganizationName: String, productCode: String) -> Unit,
    navigateToBrand: (String, categoryName: String?) -> Unit,
    model: OnlineBasketViewModel = hiltViewModel(),
    addItemToBasketViewModel: AddToBasketViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The
    // screen therefore does not recompose from state changes that arrive in the background, and it
    // picks up the latest value when it starts again.
    val viewState by model.state.collectAsStateWithLifecycle()
    val addToBasketViewState by addItemToBasketViewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so refreshBasket runs once each time this route enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        model.refreshBasket()
    }

    // Keyed on the effect flow, so collection restarts only if the model exposes a different flow
    // instance. Effects are handled only while this route is composed. Any effect not listed falls
    // into the else branch and is ignored here.
    LaunchedEffect(model.effect) {
        model.effect.collect { effect ->
            when (effect) {
                OnlineBasketEffect.NavigateToCoupons -> navigateToCoupons()
                is OnlineBasketEffect.NavigateToProductDetail -> navigateToProductDetail(
                    effect.id,
                    effect.recommendedCode.orEmpty()
                )

                OnlineBasketEffect.NavigateToCheckout -> navigateToCheckout()
                OnlineBasketEffect.Back -> navigateBack()
                OnlineBasketEffect.NavigateToEmptyScreen -> navigateToEmptyScreen()
                is OnlineBasketEffect.NavigateToKurbanForm -> navigateToKurbanForm(
                    effect.type,
                    effect.instanceId
                )

                OnlineBasketEffect.NavigateToOtp -> navigateToOtp()
                OnlineBasketEffect.GoToSignIn -> navigateToSignIn()
                is OnlineBasketEffect.NavigateToOtvInformation -> navigateToOtvInformation(effect.productId)
                else -> Unit
            }
        }
    }

    // Effects from the add-to-basket view model are collected separately. NavigateToBrand passes
    // the brand id as the first argument of navigateToBrand; the effect carries no name.
    LaunchedEffect(addItemToBasketViewModel.effect) {
        addItemToBasketViewModel.effect.collect { effect ->
            when (effect) {
                is AddToBasketEffect.NavigateToDetail -> navigateToProductDetail(
                    effect.id,
                    effect.personaRecommendedCode.orEmpty()
                )

                is AddToBasketEffect.NavigateToOtvInformation -> navigateToOtvInformation(effect.productId)
                is AddToBasketEffect.NavigateToKurbanForm -> navigateToKurbanForm(
                    effect.type,
                    effect.instanceId
                )

                is AddToBasketEffect.NavigateToBrand -> navigateToBrand(
                    effect.brandId,
                    null
                )

                else -> Unit
            }
        }
    }

    // Keyed on lifecycleOwner. If the owner changes, onDispose removes the observer from the old
    // lifecycle before a new one is added, so no observer is left registered twice.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A new OnlineBasketInitializer is built on each resume, so nothing held by the
                // instance carries from one resume to the next. An observer added to a lifecycle
                // that is already resumed is sent the events up to ON_RESUME. This runs on first
                // display too, alongside refreshBasket.
                OnlineBasketInitializer(model).initialize()
            }
        }
        // Added inside the effect rather than in the composable body, so the observer is
        // registered once per owner and not on every recomposition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Only state and method references go down, so the screen itself holds no view model and can
    // be previewed with plain data.
    OnlineBasketScreen(
        viewState = viewState,
        onViewEvent = model::onEvent,
        addToBasketViewState = addToBasketViewState,
        onAddToBasketEvent = addItemToBasketViewModel::onEvent
    )
}

/**
 * Dialogs and sheets are declared first, each shown only while its view-state flag is true.
 * Closing any of them is reported as an event, and the model is expected to clear the flag. The
 * ConstraintLayout that follows stacks header, list, coupons and summary from top to bottom.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun OnlineBasketScreen(
    viewState: OnlineBasketViewState,
    onViewEvent: (OnlineBasketEvent) -> Unit,
    addToBasketViewState: AddToBasketViewState,
    onAddToBasketEvent: (AddToBasketEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height. This state is shared by
    // the general bottom sheet, the stock-out sheet and the coupon buttons that call show().
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A separate state just for the insurance info sheet, so it animates on its own and not with
    // the shared sheet.
    val infoSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val lazyColumnState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // Holds the swipe state most recently reported by a cart row, or null before any row reports.
    // Anchor 0 is treated as the closed position everywhere in this file.
    var swipeableState by remember { mutableStateOf<SwipeableState<Int>?>(null) }
    // Closes an open swipe action as soon as the list starts scrolling.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Any value other than 0 means the reported row is swiped open. A closed row or no
                // row at all leaves the scroll untouched.
                if (swipeableState != null && swipeableState!!.currentValue != 0) {
                    coroutineScope.launch {
                        // The state is read again inside the coroutine, after the check above, so
                        // the safe call covers it having been cleared in between.
                        swipeableState?.animateTo(0)
                    }
                }
                // Returning Offset.Zero consumes none of the scroll, so the list still scrolls by
                // the full amount while the row closes.
                return Offset.Zero
            }
        }
    }
    // Mirrors showMoveUpButton through the snapshotFlow below. Together they choose the layout
    // background colour.
    var showHeaderDivider by remember { mutableStateOf(false) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel. For example, with item 0 first visible it is false; once item 1 becomes the first
    // visible item it turns true.
    val showMoveUpButton by remember { derivedStateOf { lazyColumnState.firstVisibleItemIndex > 0 } }

    // Composed before everything else here, so the add-to-basket UI is present alongside the
    // basket screen and draws according to its own state.
    AddToBasketScreen(viewState = addToBasketViewState, onViewEvent = onAddToBasketEvent)

    // Runs once, when the screen first composes. The stock-out sheet is shown only if the flag is
    // already true at that moment. show() suspends until the animation ends, and only then does
    // the collect start. That collect never returns, so it keeps copying the derived value for as
    // long as the screen is composed.
    LaunchedEffect(Unit) {
        if (viewState.isShowStockOutSheet) {
            sheetState.show()
        }
        snapshotFlow { showMoveUpButton }.collect { showHeaderDivider = it }
    }
    // dismissable is false, so the user cannot close the loading dialog; it goes away only when
    // isLoading turns false.
    LoadingDialog(visible = viewState.isLoading, dismissable = false)

    if (viewState.isShowFail) {
        // The title and message may be null; errorTitle and errorMessage receive them as they are.
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = { onViewEvent(OnlineBasketEvent.OnFailModalDismiss) }
        )
    }

    if (viewState.isBasketMerged) {
        // Tapping outside, back, and the OK button all send the same dismiss event, so each path
        // closes the dialog the same way.
        A101Dialog(
            title = viewState.basketMergeMessage?.title.orEmpty(),
            description = viewState.basketMergeMessage?.message.orEmpty(),
            icon = R.drawable.ic_cartcheck,
            onDismiss = { onViewEvent(OnlineBasketEvent.OnDismissBasketMergedDialog) },
            buttons = {
                TextButton(onClick = { onViewEvent(OnlineBasketEvent.OnDismissBasketMergedDialog) }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            properties = DialogProperties(dismissOnClickOutside = true),
        )
    }

    // Dismiss and sign-in are separate events. Only OnSignInClick leads the model towards the
    // sign-in flow.
    if (viewState.showSignInDialog) {
        SignInAlertDialog(
            onDismiss = { onViewEvent(OnlineBasketEvent.OnDismissSignInDialog) },
            onSignIn = { onViewEvent(OnlineBasketEvent.OnSignInClick) },
            modifier = Modifier,
        )
    }

    // Shows the insurance price text in its own sheet; a null price shows as empty text.
    if (viewState.showInfoModal) {
        A101ModalBottomSheet(
            sheetState = infoSheetState,
            onDismissRequest = { onViewEvent(OnlineBasketEvent.OnInfoInsuranceModalDismiss) }
        ) {
            // The sheet body is only this text and has no button, so the sheet closes through its
            // dismiss request alone.
            A101Text(text = viewState.insurancePrice.orEmpty())
        }
    }

    // Every keystroke is sent as OnTextChange. On apply, the code is read back from
    // viewState.code, empty if null. Focus is cleared first so the keyboard closes before the
    // event is sent.
    if (viewState.isShowAddCouponCodePopup) {
        AddCouponPopup(
            onAddCoupon = {
                focusManager.clearFocus()
                onViewEvent(OnlineBasketEvent.AddedCoupon(viewState.code.orEmpty()))
            },
            enabled = viewState.isCouponApplyButtonEnabled(),
            onDismiss = { onViewEvent(OnlineBasketEvent.OnAddCouponCodePopupDismiss) },
            onTextChange = { onViewEvent(OnlineBasketEvent.OnTextChange(it)) },
        )
    }

    // The same popup with the retirement-coupon label and its own apply and dismiss events. Unlike
    // the regular coupon popup, dismissing this one also clears focus.
    if (viewState.isShowAddRetirementCouponCodePopup) {
        AddCouponPopup(
            enabled = viewState.isCouponApplyButtonEnabled(),
            text = stringResource(R.string.add_retirement_coupon),
            onAddCoupon = {
                focusManager.clearFocus()
                onViewEvent(OnlineBasketEvent.AddedRetirementCoupon(viewState.code.orEmpty()))
            },
            onDismiss = {
                focusManager.clearFocus()
                onViewEvent(OnlineBasketEvent.OnAddRetirementCouponCodePopupDismiss)
            },
            onTextChange = { onViewEvent(OnlineBasketEvent.OnTextChange(it)) }
        )
    }
    // Uses the shared sheetState. imePadding lifts the sheet above the on-screen keyboard, and
    // wrapContentHeight keeps it only as tall as the message and the button.
    if (viewState.isShowBottomSheet) {
        A101ModalBottomSheet(
            sheetState = sheetState,
            modifier = Modifier
                .wrapContentHeight()
                .imePadding(),
            onDismissRequest = { onViewEvent(OnlineBasketEvent.OnBottomSheetDismiss) },
        ) {
            A101Text(text = viewState.friendlyMessage?.message.orEmpty())
            TextButton(onClick = { onViewEvent(OnlineBasketEvent.OnBottomSheetDismiss) }) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }

    // When this flag is true, this sheet and the general bottom sheet both draw friendlyMessage
    // with the same sheetState. They differ only in the dismiss event they send.
    if (viewState.isShowStockOutSheet) {
        // Declared inside the if, so it starts each time the flag turns true and the block enters
        // composition. The stock-out analytics event is therefore sent once per appearance, not
        // once per recomposition.
        LaunchedEffect(Unit) {
            onViewEvent(OnlineBasketEvent.FirebaseStockOutEvent)
        }
        A101ModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onViewEvent(OnlineBasketEvent.OnStockOutSheetDismiss) },
        ) {
            A101Text(text = viewState.friendlyMessage?.message.orEmpty())
            TextButton(onClick = { onViewEvent(OnlineBasketEvent.OnStockOutSheetDismiss) }) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }

    // The title resource comes from getPopupTitleRes. The description is fixed.
    if (viewState.showDeleteSelectedProductsPopup) {
        A101Dialog(
            title = stringResource(id = viewState.getPopupTitleRes()),
            description = stringResource(id = R.string.check_basket_delete_desc_variant),
            icon = R.drawable.ic_80_question,
            onDismiss = { onViewEvent(OnlineBasketEvent.OnDeleteProductDismissClicked) },
            buttons = {
                TextButton(onClick = {
                    onViewEvent(
                        OnlineBasketEvent.AcceptedDeleteAction(
                            isAllDeleted = viewState.isSelectAllProducts,
                            productIds = viewState.checkedProductIds.toList()
                        )
                    )
                }) {
                    // On confirm, the event carries whether all products were selected, plus the
                    // checked ids copied into a list when the button is tapped.
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            properties = DialogProperties(dismissOnClickOutside = true),
        )
    }

    // Shown when an item needs its identity info before checkout can go on.
    if (viewState.showOtvDialog) {
        A101Dialog(
            title = stringResource(id = R.string.required_otv_title),
            description = stringResource(id = R.string.required_otv_description),
            icon = R.drawable.ic_error,
            onDismiss = { onViewEvent(OnlineBasketEvent.DismissOtvRequiredDialog) },
            buttons = {
                // OK opens the information form of the first item that still lacks its identity
                // number.
                TextButton(onClick = {
                    viewState.productList.firstOrNull {
                        // requiresTcId must be exactly true; null attributes or null metadata
                        // count as not required. If no item matches, tapping OK sends nothing and
                        // the dialog stays until dismissed.
                        it.metadata?.attributes?.requiresTcId == true && it.identityInfo == null
                    }?.sku?.let { onViewEvent(OnlineBasketEvent.OnRequireTcIdClicked(it)) }
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
        )
    }

    // The flag is nullable; orFalse treats null as hidden.
    if (viewState.showKurbanFormDialog.orFalse()) {
        A101Dialog(
            title = stringResource(id = R.string.required_kurban_form),
            description = stringResource(id = R.string.required_kurban_form_description),
            icon = R.drawable.ic_error,
            onDismiss = { onViewEvent(OnlineBasketEvent.DismissKurbanFormDialog) },
            buttons = {
                // OK opens the form of the first kurban item that has neither sales nor donation
                // info.
                TextButton(onClick = {
                    viewState.productList.firstOrNull {
                        // An item matches only if it is marked kurban and has neither kind of
                        // kurban info yet. If none matches, tapping OK does nothing.
                        it.metadata?.attributes?.isKurban == true && it.kurbanSalesInfo == null && it.kurbanDonationInfo == null
                    }?.let { routeToKurbanInformationScreen(it, onViewEvent) }
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
        )
    }

    // The background is ultra_light_gray only while both flags are true, which after the first
    // composition happens once the list has scrolled past its first item. Otherwise it is white.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding() // status bar paddingleri
            .background(
                color = colorResource(
                    if (showHeaderDivider && showMoveUpButton) R.color.ultra_light_gray
                    else R.color.white
                )
            ),
    ) {
        val context = LocalContext.current
        // Four references: header on top, then list, then coupons, then the summary pinned to the
        // bottom.
        val (header, list, coupons, summary) = createRefs()

        // The header has its own white background, so the grey layout colour shows only where no
        // child paints over it.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .constrainAs(header) {
                    top.linkTo(parent.top)
                }
        ) {
            // getHeaderState chooses which controls the bar shows. Delete and give-up both send
            // OnDelete. Confirming deletion sends OnDeleteSelectedProducts, which is expected to
            // raise the delete dialog above.
            BasketHeaderBar(
                modifier = Modifier
                    .semantics { contentDescription = context.getString(R.string.menu_item_my_basket) }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.menu_item_my_basket),
                state = viewState.getHeaderState(),
                onBackClick = { onViewEvent(OnlineBasketEvent.Back) },
                onDeleteClick = { onViewEvent(OnlineBasketEvent.OnDelete) },
                onConfirmDeleteClick = { onViewEvent(OnlineBasketEvent.OnDeleteSelectedProducts) },
                onGiveUpClick = { onViewEvent(OnlineBasketEvent.OnDelete) }
            )
            // checked follows isFreeService, the same flag that expands the summary.
            FreeDeliveryInfoItem(
                text = viewState.getProductQuantityText(),
                checked = viewState.isFreeService
            )
            A101Divider(modifier = Modifier.padding(horizontal = 16.dp))
            // The minimum-amount text for free delivery is shown only when
            // isFreeDeliveryInfoVisible allows it.
            if (viewState.isFreeDeliveryInfoVisible()) {
                DeliveryPriceInfoItem(
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    text = viewState.minServiceFeeFreeStr
                )
            }
            // The select-all row appears only in selection mode. The checkbox and its label each
            // carry the same content description.
            if (viewState.isSelectableItemVisible) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onCheckedChange passes the new checked value, so the model learns the target
                    // state and does not have to flip its own flag.
                    A101Checkbox(
                        checked = viewState.isSelectAllProducts,
                        onCheckedChange = {
                            onViewEvent(OnlineBasketEvent.OnSelectAllProducts(it))
                        },
                        modifier = Modifier.semantics {
                            contentDescription = context.getString(R.string.select_all)
                        }
                    )

                    A101Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { contentDescription = context.getString(R.string.select_all) },
                        text = stringResource(R.string.select_all),
                        color = colorResource(R.color.black),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            lineHeight = 21.sp
                        )
                    )
                }
            }
        }

        // fillToConstraints stretches the list to exactly the space between the header's bottom
        // and the coupon area's top. Its height therefore shrinks when the header or the coupon
        // area grows.
        LazyColumn(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .nestedScroll(nestedScrollConnection)
                .constrainAs(list) {
                    top.linkTo(header.bottom)
                    bottom.linkTo(coupons.top)
                    height = Dimension.fillToConstraints
                },
            state = lazyColumnState,
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            // One row per product, each with its insurance lines.
            items(mapProductWithInsurance(viewState.productList)) { cartItem ->
                BasketCartItem(
                    cartItem = cartItem,
                    viewState = viewState,
                    onSwipeableStateChange = { state ->
                        if (swipeableState != state) {
                            coroutineScope.launch { swipeableState?.animateTo(0) }
                        }
                        swipeableState = state
                    },
                    onViewEvent = onViewEvent,
                )
            }
        }

        // Anchored only to the top of the summary, so it grows upward as coupon rows appear.
        Column(
            modifier = Modifier.constrainAs(coupons) {
                bottom.linkTo(summary.top)
            }
        ) {
            A101Divider()
            // Only when adding a coupon is allowed. A retirement flag of exactly true shows the
            // full coupon list with the retirement option. Null or false shows the single
            // add-coupon row.
            if (viewState.isAddCouponVisible()) {
                if (viewState.isShowRetirementCouponCode == true) {
                    BasketCouponList(
                        onAddCouponClick = {
                            onViewEvent(OnlineBasketEvent.AddCouponClicked)
                            coroutineScope.launch { sheetState.show() }
                        },
                        onRetirementCouponClick = {
                            onViewEvent(OnlineBasketEvent.AddRetirementCouponClicked)
                            coroutineScope.launch { sheetState.show() }
                        },
                        onShowAllCoupon = { onViewEvent(OnlineBasketEvent.AllCouponClicked) },
                        onSelectCoupon = { onViewEvent(OnlineBasketEvent.OnSelectCoupon(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        flag = viewState.isShowRetirementCouponCode,
                    )
                } else {
                    // The nullable retirement flag is passed straight through as checked.
                    BasketCouponAddItem(
                        checked = viewState.isShowRetirementCouponCode,
                        onClick = {
                            onViewEvent(OnlineBasketEvent.AddCouponClicked)
                            coroutineScope.launch { sheetState.show() }
                        },
                    )
                }
            }
            // Independent of the branch above, so both coupon areas can appear at once. A null
            // couponList becomes an empty immutable list.
            if (viewState.isCouponsVisible()) {
                BasketCouponList(
                    onAddCouponClick = {
                        onViewEvent(OnlineBasketEvent.AddCouponClicked)
                        coroutineScope.launch { sheetState.show() }
                    },
                    onRetirementCouponClick = {
                        onViewEvent(OnlineBasketEvent.AddRetirementCouponClicked)
                        coroutineScope.launch { sheetState.show() }
                    },
                    onShowAllCoupon = { onViewEvent(OnlineBasketEvent.AllCouponClicked) },
                    onSelectCoupon = { onViewEvent(OnlineBasketEvent.OnSelectCoupon(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    promotions = viewState.couponList.orEmpty().toImmutableList(),
                    selectedPromotion = viewState.selectedCoupon,
                    flag = viewState.isShowRetirementCouponCode,
                )
            }
        }

        // The continue button follows isContinueButtonEnabled. The minimum-cart text is passed
        // only when minCartControlEnabled is true; otherwise infoText is null.
        BasketSummary(
            enabled = viewState.isContinueButtonEnabled(),
            expanded = viewState.isFreeService,
            onProceedClick = { onViewEvent(OnlineBasketEvent.NavigateToCheckout) },
            discountedPrice = viewState.totalDiscountedPriceStr,
            modifier = Modifier.constrainAs(summary) {
                bottom.linkTo(parent.bottom)
            },
            promotionTitle = viewState.totalPriceNormalText,
            itemCount = viewState.serviceFeeTotalPriceNormal,
            totalPrice = viewState.serviceFeeTotalPriceNormalText,
            currencyText = viewState.insurancePrice,
            extraText = viewState.totalPriceStrDiscount,
            infoText = if (viewState.minCartControlEnabled) viewState.minCartTotalStr else null,
            appliedPromotions = viewState.totalDiscountAndPromotions?.toImmutableList(),
        )
    }
}


/**
 * Preview with an otherwise default view state and no-op callbacks. Only the recommended-products
 * list is filled in.
 */
@Preview(showBackground = true)
@Composable
private fun OnlineBasketScreenPreview() {
    A101Theme {
        OnlineBasketScreen(
            viewState = OnlineBasketViewState(personaThatMayInterestYouProducts = recommendedProducts.toImmutableList()),
            onViewEvent = {},
            addToBasketViewState = AddToBasketViewState(),
            onAddToBasketEvent = {},
        )
    }
}

/**
 * Five sample products with ids "0" to "4" and the same attributes, image and price. The list is
 * built once, when the file's top-level values are first used.
 */
private val recommendedProducts = ArrayList<Product>(5).apply {
    repeat(5) { index ->
        this.add(
            Product(
                index.toString(),
                Attributes("Apple iPhone 13 256 GB Cep Telefonu Beyaz Ultra"),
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
        )
    }
}


/**
 * The type is DONATION when the item has a non-empty donation organization name and SHOP
 * otherwise. Null metadata or attributes count as no name, which gives SHOP.
 */
internal fun routeToKurbanInformationScreen(cartItem: CartItem, onViewEvent: (OnlineBasketEvent) -> Unit) {
    val type =
        if (cartItem.metadata?.attributes?.donationOrganizationName.isNullOrEmpty().not()) {
            KURBAN.DONATION.type
        } else {
            KURBAN.SHOP.type
        }

    // Sent before the form click, so the model already holds the organization name, or an empty
    // string, when it handles OnKurbanFormClick.
    onViewEvent(
        OnlineBasketEvent.OnSaveKurbanDonationOrganization(
            cartItem.metadata?.attributes?.donationOrganizationName ?: ""
        )
    )

    // A null sku is sent as an empty string; the model receives it unchanged.
    onViewEvent(OnlineBasketEvent.OnKurbanFormClick(type, cartItem.sku ?: ""))
    return
}
