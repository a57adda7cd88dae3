/*
 * Wires the cancel-order screen to its view model and draws it from one view state.
 * OnlineOrderCancelRoute collects state with lifecycle awareness, starts the effect collector with
 * the navigation callbacks, and forwards UI events to model.setEvent. OnlineOrderCancelScreen only
 * reads flags: each one decides whether the bottom sheet, the failure sheet or the confirm dialog
 * is composed, and the list content is always composed inside LoadingContent. Dismiss actions are
 * objects that turn into events, so an overlay closes only once the view model clears its flag.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.data.remote.model.output.superapp.Attributes
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.Price
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.toImmutableList

@Composable
fun OnlineOrderCancelRoute(
    navigateBack: () -> Unit,
    navigateToCancelSuccessSummary: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToHome: () -> Unit,
    model: OnlineOrderCancelViewModel = hiltViewModel()
) {
    val state = model.state.collectAsStateWithLifecycle()
    // Keyed on model.effect, so the collector restarts only if that object changes and is
    // cancelled when the route leaves composition. It runs in this effect's coroutine scope.
    LaunchedEffect(model.effect) {
        OnlineOrderCancelEffectCollector(
            viewModel = model,
            navigateBack,
            navigateToCancelSuccessSummary,
            navigateToMyOrders,
            navigateToHome
        ).invoke(this)
    }
    OnlineOrderCancelScreen(viewState = state.value, onViewEvent = model::setEvent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineOrderCancelScreen(
    viewState: OnlineOrderCancelViewState,
    onViewEvent: (OnlineOrderCancelEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = false lets the sheet stop half open. The state and the coroutine
    // scope are remembered here and given to OnlineOrderCancelSheetContent.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    if (viewState.isShowBottomSheet) {
        // Dismiss callbacks are remembered per onViewEvent, so a new action object is made only
        // when the callback changes.
        A101ModalBottomSheet(
            onDismissRequest = remember(onViewEvent) { OnBottomSheetDismissAction(onViewEvent) },
            sheetState = sheetState,
            dragHandle = null,
            content = {
                with(
                    OnlineOrderCancelSheetContent(
                        viewState,
                        scope = scope,
                        sheetState = sheetState,
                        onViewEvent
                    )
                ) { Content() }
            })
    }
    if (viewState.showFail) {
        FailMessageBottomSheet(
            title = errorTitle(viewState.friendlyMessage?.title),
            message = errorMessage(viewState.friendlyMessage?.message),
            onDismiss = remember(onViewEvent) { FailModalDismissAction(onViewEvent) }
        )
    }
    // The confirm dialog needs both popup flags, and either one alone shows nothing. Its title and
    // description resource ids come from the view state.
    if (viewState.isShowCancelSelectedProductsPopup && viewState.isShowCancelProductsPopup) {
        A101Dialog(
            title = stringResource(viewState.getCancelSelectedProductsPopupTitle()),
            description = stringResource(viewState.getCancelSelectedProductsPopupDesc()),
            icon = R.drawable.ic_80_question,
            onDismiss = remember(onViewEvent) { CancelProductsPopupDismissAction(onViewEvent) },
            buttons = { CancelActionButtons(viewState, onViewEvent).Content() },
            isCancelable = true
        )
    }
    // The overlays above sit outside LoadingContent, so they show whatever isLoading is.
    LoadingContent(viewState.isLoading) {
        OnlineOrderCancelScreenContent(modifier, viewState, onViewEvent)
    }
}

@Composable
private fun OrderCancelRefundScreenPreview() {
    // Three sample rows with ids 0 to 2 and qty equal to the index; only row 0 has reason text.
    // With relatedSku null, a divider follows rows 0 and 1. The same list also serves as
    // productList, so the looked-up qty equals the row qty and the decrease flag is false.
    val list = List(3) { index ->
        Items(
            Item(
                id = index.toString(),
                attributes = Attributes("Apple iPhone 13 Cep Telefonu", "Hafıza: 512 GB / Renk: Beyaz"),
                relatedSku = null,
                images = null
            ),
            index,
            Price(priceAfterPromotionsText = "₺24.000,00"),
            Price(priceAfterPromotionsText = "₺24.000,00"),
            Reason(index.toString(), if (index == 0) "Yanlış ürün" else null, false, false)
        )
    }
    A101Theme {
        OnlineOrderCancelScreen(
            viewState = OnlineOrderCancelViewState(productList = list.toImmutableList(), mappedProductList = list),
            onViewEvent = {}
        )
    }
}
