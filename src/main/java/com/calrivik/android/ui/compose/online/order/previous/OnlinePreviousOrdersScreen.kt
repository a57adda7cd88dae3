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

@Composable
fun OnlinePreviousOrdersRoute(
    navigateBack: () -> Unit,
    navigateToPreviousOrderDetailScreen: (String) -> Unit,
    model: OnlinePreviousOrdersViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not applied to
    // a stopped screen.
    val state = model.state.collectAsStateWithLifecycle().value
    // Keyed on the effect flow, so collection restarts only if the view model exposes a different
    // flow instance. collectLatest cancels the handling of an event still in progress when a newer
    // one arrives.
    LaunchedEffect(model.effect) {
        model.effect.collectLatest {
            when (it) {
                OnlinePreviousOrdersEvent.NavigateBack -> navigateBack()
                is OnlinePreviousOrdersEvent.NavigateToPreviousOrderDetail -> {
                    navigateToPreviousOrderDetailScreen(it.orderNo)
                    // Ends the branch with Unit so every branch of the when has the same type.
                    Unit
                }

                else -> Unit
            }
        }
    }
    // All user actions go back through setEvent. Navigation reaches the caller only via the effect
    // flow collected above.
    OnlinePreviousOrdersScreen(state, model::setEvent)
}

@Composable
fun OnlinePreviousOrdersScreen(
    viewState: OnlinePreviousOrdersViewState,
    onViewEvent: (OnlinePreviousOrdersEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    // Held with remember, so the search text is lost when this screen leaves composition.
    val filterText = remember { mutableStateOf("") }
    // Orders whose id or any product name contains the search text
    val filteredData = remember(filterText.value) {
        // An empty filter matches every order, because contains("") is always true. With no search
        // text the full list is shown. Matching ignores case, so "ord" finds "ORD123456789".
        viewState.previousOrderList.filter { order ->
            order.orderId.contains(filterText.value, ignoreCase = true) ||
                    order.products.any {
                        it.name.contains(
                            filterText.value,
                            ignoreCase = true
                        )
                    }
        }
    }

    LoadingContent(isLoading = viewState.loading) {
        Column(modifier = modifier.fillMaxSize()) {
            OutlinedTextField(
                value = filterText.value,
                onValueChange = { filterText.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(filteredData) { order ->
                    PreviousOrderItem(
                        orderItem = order,
                        onClick = remember(onViewEvent) {
                            { orderNo: String ->
                                onViewEvent(OnlinePreviousOrdersEvent.NavigateToPreviousOrderDetail(orderNo))
                            }
                        }
                    )
                }
            }
        }
    }
}


@Composable
fun PreviousOrderItem(
    orderItem: PreviousOrder,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // The label uses the medium font and the amount uses the regular font, both at 14sp, inside
    // one annotated string.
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
            // A null normalText leaves only the label, rather than printing "null".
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
            // A null orderId shows the label with no number after it.
            append(orderItem.orderId ?: "")
        }
    }

    // Border comes before padding, so the rounded border sits on the outer edge and the 16dp
    // padding is inside it. The padding area is outside the clickable column below.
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

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple { onClick(orderItem.orderId.orEmpty()) }, // onClick kullanımı
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            A101Text(
                content = orderIdText,
                color = colorResource(R.color.black)
            )
            A101Text(
                content = totalPriceString,
                color = colorResource(R.color.black)
            )
            // Shows the display text of the order date. It falls back to empty when absent.
            A101Text(
                content = orderItem.orderDate.text ?: "",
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
            // The status label is tinted with the color that comes with the status itself.
            A101Text(
                content = orderItem.status.label ?: "",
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

@Preview(showBackground = true)
@Composable
private fun OnlinePreviousOrdersScreenPreview() {
    // Four identical orders that share one orderId. Typing any part of "ORD123456789", "Product 1"
    // or "Product 2" in the preview keeps all four, and anything else hides them all.
    val mockPreviousOrderList = List(4) {
        PreviousOrder(
            updateDate = "2023-07-19T10:15:30Z",
            orderId = "ORD123456789",
            products = listOf(
                PreviousOrderProduct(
                    images = listOf(
                        PreviousOrderImage(
                            commonId = "IMG123",
                            hasOptions = true,
                            imageType = "thumbnail",
                            listOf("front", "top"),
                            url = "https://example.com/image1.jpg"
                        ),
                        PreviousOrderImage(
                            commonId = "IMG124",
                            hasOptions = false,
                            imageType = "full",
                            listOf("side", null),
                            url = "https://example.com/image2.jpg"
                        ),

                        ),
                    sku = "SKU123",
                    name = "Product 1"
                ),
                PreviousOrderProduct(
                    images = listOf(
                        PreviousOrderImage(
                            commonId = "IMG125",
                            hasOptions = true,
                            imageType = "thumbnail",
                            listOf("back"),
                            url = "https://example.com/image3.jpg"
                        )
                    ),
                    sku = "SKU456",
                    name = "Product 2"
                )
            ),
            shipmentAddress = ShipmentAddress(
                site = "Istanbul",
                district = "Kadikoy",
                neighborhood = "Moda",
                address = "No: 1, Floor: 3, Apartment: 5"
            ),
            status = Status(
                code = "delivered",
                label = "Delivered",
                color = "green"
            ),
            totalPrice = TotalPrice(
                vatExcluded = 100.0,
                campaignculatedPrice = 90.0,
                discountAmount = 5.0,
                vatIncludes = 85.0,
                amount = "100.0 TL",
                vatExcludedStr = "90.0 TL",
                vatIncludesStr = "5.0 TL",
                normalText = "85.0 TL"
            ),
            suborders = listOf(
                Suborder(
                    orderId = "SUB123",
                    sellerId = "ITEM123",
                    status = "type1",
                    statusCode = 1.0,
                    totalItemCount = "shipped",
                    totalItemPrice = "50.0 TL",
                    paidPrice = "45.0 TL"
                ),
                Suborder(
                    orderId = "SUB456",
                    sellerId = "ITEM456",
                    status = "type2",
                    statusCode = 2.0,
                    totalItemCount = "delivered",
                    totalItemPrice = "50.0 TL",
                    paidPrice = "45.0 TL"
                )
            ),
            orderDate = OrderDate("2023-07-18", "18 July 2023")
        )
    }
    // Only the list is set here. Loading and the other fields keep the defaults of the view state.
    val mockViewState = OnlinePreviousOrdersViewState(
        previousOrderList = mockPreviousOrderList.toImmutableList()
    )

    OnlinePreviousOrdersScreen(
        viewState = mockViewState,
        onViewEvent = { /* Mock event handler */ }
    )
}
