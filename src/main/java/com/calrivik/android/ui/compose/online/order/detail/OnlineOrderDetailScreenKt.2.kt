package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.category.detail.ViewModelEventSetter

// Route composable that connects the order detail screen to its view model,
// its navigation callbacks and its side effects.
@Composable
fun OnlineOrderDetailRoute(
    navigateBack: () -> Unit,
    navigateToOrderRate: (String, String, String, String) -> Unit,
    navigateToProductDetail: (String) -> Unit,
    navigateToOnlineOrderCancel: (String, String) -> Unit,
    navigateToOnlineOrderReturn: (String, String) -> Unit,
    navigateToInAppBrowser: (String, String) -> Unit,
    navigateToKurbanInfo: (String, String) -> Unit,
    model: OnlineOrderDetailViewModel = hiltViewModel<OnlineOrderDetailViewModel>(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    // Read during composition because the effect lambda needs it for getString, which resolves
    // titles in the current locale when the navigation happens.
    val context = LocalContext.current
    // Keyed on Unit, so onInitState runs once each time this route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { model.onInitState() }
    // Collection restarts only if the effect flow instance changes. Effects with no route action
    // here are consumed as Unit.
    LaunchedEffect(key1 = model.effect) {
        model.effect.collect {
            when (it) {
                ConsumerOrderDetailEffectModel.None -> Unit
                ConsumerOrderDetailEffectModel.OnBack -> navigateBack()
                is ConsumerOrderDetailEffectModel.OpenBrowser ->
                    navigateToInAppBrowser(
                        it.url.orEmpty(),
                        context.getString(R.string.app_online_product_invoice),
                    )

                is ConsumerOrderDetailEffectModel.OnRateProduct ->
                    with(it) {
                        // All four arguments are plain Strings matched by position, so swapping
                        // two of these ids would still compile but open the rating screen for the
                        // wrong item. Null ids arrive as empty strings.
                        navigateToOrderRate(
                            orderId.orEmpty(),
                            productId.orEmpty(),
                            orderProductGroupId.orEmpty(),
                            productGroupId.orEmpty(),
                        )
                    }

                is ConsumerOrderDetailEffectModel.OnGoToProduct ->
                    navigateToProductDetail(it.productId.orEmpty())

                is ConsumerOrderDetailEffectModel.OnCancelOrder ->
                    navigateToOnlineOrderCancel(
                        it.orderId.orEmpty(),
                        ONLINE_ORDERS_ROUTE,
                    )

                is ConsumerOrderDetailEffectModel.OnReturnOrder ->
                    navigateToOnlineOrderReturn(
                        it.orderId.orEmpty(),
                        ONLINE_ORDERS_ROUTE,
                    )

                is ConsumerOrderDetailEffectModel.OnRetryPayment -> Unit
                is ConsumerOrderDetailEffectModel.OnShowToast -> Unit
                is ConsumerOrderDetailEffectModel.OnGoToProductList -> Unit
                is ConsumerOrderDetailEffectModel.OnGoToSupportMessage -> Unit
                is ConsumerOrderDetailEffectModel.OnMarketInformationFormOpen -> Unit

                is ConsumerOrderDetailEffectModel.OnKurbanDeliveryInfoOpen ->
                    navigateToKurbanInfo(
                        context.getString(R.string.msg_kurban_fill_delivery_info),
                        it.locationId.orEmpty(),
                    )
            }
        }
    }
    OnlineOrderDetailScreen(
        state,
        ViewModelEventSetter(variant = model),
        context,
    )
}
