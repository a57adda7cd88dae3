/*
 * Defines the screen that lists previous online orders, plus a bordered card for a single order.
 * The route collects the view model's state with lifecycle awareness, starts an effect observer
 * for navigation, and hands the state and the view model's setEvent to the screen. The screen
 * keeps the search text in local state and narrows the order list by id or product name. It passes
 * the text holder and the narrowed list to the content inside a loading wrapper. A card reports a
 * tap as an event carrying its order id, to be passed to the event callback it is given.
 */
package com.calrivik.android.ui.compose.online.order.previous

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.toColor
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.data.remote.model.output.OrderDate
import com.calrivik.android.data.remote.model.output.PreviousOrder
import com.calrivik.android.data.remote.model.output.PreviousOrderImage
import com.calrivik.android.data.remote.model.output.PreviousOrderProduct
import com.calrivik.android.data.remote.model.output.ShipmentAddress
import com.calrivik.android.data.remote.model.output.Status
import com.calrivik.android.data.remote.model.output.Suborder
import com.calrivik.android.data.remote.model.output.TotalPrice
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry point wired to navigation: it takes two navigation callbacks and gets its view model from
 * Hilt unless one is passed in.
 */
@Composable
fun OnlinePreviousOrdersRoute(
    navigateBack: () -> Unit,
    navigateToPreviousOrderDetailScreen: (String) -> Unit,
    model: OnlinePreviousOrdersViewModel = hiltViewModel()
) {
    // Reading value here recomposes the route on every new state, and collection pauses while the
    // lifecycle is below the started state.
    val state = model.state.collectAsStateWithLifecycle().value
    // Keyed on the effect object, so the observer starts once and restarts only if that object is
    // replaced; it is cancelled when the route leaves composition.
    LaunchedEffect(model.effect) {
        // The observer is given the model and both navigation callbacks; observe() runs inside the
        // effect's coroutine.
        EffectObserver(model, navigateBack, navigateToPreviousOrderDetailScreen).observe()
    }
    // Passing the setEvent reference lets the screen stay stateless towards the view model and be
    // driven by a plain lambda, as the preview does.
    OnlinePreviousOrdersScreen(state, model::setEvent)
}

@Composable
fun OnlinePreviousOrdersScreen(
    viewState: OnlinePreviousOrdersViewState,
    onViewEvent: (OnlinePreviousOrdersEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // Starts empty, so the full list shows at first. It is remembered, not saved, so the text
    // resets if the screen leaves composition.
    val searchState = remember { mutableStateOf("") }
    // Orders whose id or any product name contains the search text. An empty filter matches every
    // order, because contains("") is always true. Matching ignores case, so "ord" finds
    // "ORD123456789".
    val orders = remember(searchState.value, viewState.previousOrderList) {
        // Null entries are dropped before matching. With both remember keys unchanged,
        // recomposition reuses the last filtered list instead of scanning again.
        viewState.previousOrderList.filterNotNull().filter { order ->
            order.orderId.contains(searchState.value, ignoreCase = true) ||
                    order.products.any {
                        // Any single product name that matches keeps the whole order; for example
                        // "product 2" keeps an order whose only other product is "Product 1".
                        it.name.contains(
                            searchState.value,
                            ignoreCase = true
                        )
                    }
        }
    }

    // The content is handed to LoadingContent together with the loading flag from state.
    LoadingContent(visible = viewState.loading) {
        // The search holder itself, not its text, is passed on, so the content shares the same
        // state the filter is keyed on. The trailing () invokes whatever
        // OnlinePreviousOrdersScreenContent returns, and it receives the filtered orders alongside
        // the full view state.
        OnlinePreviousOrdersScreenContent(modifier, onViewEvent, searchState, viewState, orders)()
    }
}


/**
 * Card for one order: id, total, date and status stacked in a column. A tap emits a navigation
 * event through onClick.
 */
@Composable
fun PreviousOrderItem(
    orderItem: PreviousOrder,
    onClick: (OnlinePreviousOrdersEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Label in the medium face followed by the value in the regular face, both 14sp, so the two
    // parts read as one line with the label emphasised.
    val totalPriceString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.tt_fors_medium
                    )
                )
            )
        ) {
            append(stringResource(R.string.total_with_colon))
        }

        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.tt_fors_regular
                    )
                )
            )
        ) {
            // Shows normalText, not the discounted or post-promotion text; a null value leaves
            // only the label.
            append(orderItem.totalPrice.normalText ?: "")
        }
    }

    val orderIdText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.tt_fors_medium
                    )
                )
            )
        ) {
            append(stringResource(R.string.order_no_short))
        }

        withStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.tt_fors_regular
                    )
                )
            )
        ) {
            // A null id yields just the label with nothing after it.
            append(orderItem.orderId ?: "")
        }
    }

    // Border comes before padding in the chain, so the rounded outline sits on the outer edge and
    // the 16dp gap lies inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.light_gray),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Only this column handles taps, so a tap in the Row's 16dp padding band does not reach
        // it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple { onClick(OnlinePreviousOrdersEvent.navigateToPreviousOrderDetailScreen(orderItem.orderId.orEmpty())) }, // onClick kullanımı
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            A101Text(
                text = orderIdText,
                color = colorResource(R.color.black)
            )
            A101Text(
                text = totalPriceString,
                color = colorResource(R.color.black)
            )
            A101Text(
                text = orderItem.orderDate.text ?: "",
                color = colorResource(R.color.black),
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(
                            R.font.tt_fors_regular
                        )
                    ),
                    fontSize = 14.sp
                )
            )
            // The label's colour comes from the status's own colour value via toColor, so each
            // status can carry its own colour.
            A101Text(
                text = orderItem.status.label ?: "",
                color = orderItem.status.color.toColor,
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(
                            R.font.tt_fors_medium
                        )
                    ),
                    fontSize = 14.sp
                )
            )
        }
    }
}

/**
 * Design-time preview fed with fixed sample data instead of a view model.
 */
@Preview(showBackground = true)
@Composable
private fun OnlinePreviousOrdersScreenPreview() {
    // Builds four identical orders; because they share id and products, any search text matches
    // either all four or none.
    val mockPreviousOrderList = List(4) {
        PreviousOrder(
            createdAt = "2023-07-19T10:15:30Z",
            orderId = "ORD123456789",
            products = listOf(
                PreviousOrderProduct(
                    images = listOf(
                        PreviousOrderImage(
                            id = "IMG123",
                            isExternal = true,
                            imageType = "thumbnail",
                            tags = listOf("front", "top"),
                            url = "https://example.com/image1.jpg"
                        ),
                        PreviousOrderImage(
                            id = "IMG124",
                            isExternal = false,
                            imageType = "full",
                            tags = listOf("side"),
                            url = "https://example.com/image2.jpg"
                        ),

                        ),
                    sku = "SKU123",
                    name = "Product 1"
                ),
                PreviousOrderProduct(
                    images = listOf(
                        PreviousOrderImage(
                            id = "IMG125",
                            isExternal = true,
                            imageType = "thumbnail",
                            tags = listOf("back"),
                            url = "https://example.com/image3.jpg"
                        )
                    ),
                    sku = "SKU456",
                    name = "Product 2"
                )
            ),
            shipmentAddress = ShipmentAddress(
                city = "Istanbul",
                district = "Kadikoy",
                neighborhood = "Moda",
                description = "No: 1, Floor: 3, Apartment: 5"
            ),
            status = Status(
                value = "delivered",
                label = "Delivered",
                color = "green"
            ),
            totalPrice = TotalPrice(
                normal = 100.0,
                discounted = 90.0,
                interest = 0.0,
                priceAfterPromotions = 85.0,
                normalText = "85.0 TL",
                discountedText = "90.0 TL",
                interestText = "0.0 TL",
                priceAfterPromotionsText = "85.0 TL"
            ),
            suborders = listOf(
                Suborder(
                    id = "SUB123",
                    itemId = "ITEM123",
                    itemType = "type1",
                    qty = 1.0,
                    status = "shipped",
                    normalText = "50.0 TL",
                    discountedText = "45.0 TL"
                ),
                Suborder(
                    id = "SUB456",
                    itemId = "ITEM456",
                    itemType = "type2",
                    qty = 2.0,
                    status = "delivered",
                    normalText = "50.0 TL",
                    discountedText = "45.0 TL"
                )
            ),
            orderDate = OrderDate("2023-07-18", "18 July 2023")
        )
    }
    // Only the order list is set; every other view-state field keeps its default.
    val mockViewState = OnlinePreviousOrdersViewState(
        previousOrderList = mockPreviousOrderList.toImmutableList()
    )

    // The event handler does nothing, so taps in the preview trigger no navigation.
    OnlinePreviousOrdersScreen(
        viewState = mockViewState,
        onViewEvent = { /* Mock event handler */ }
    )
}
