/*
 * Builds the order-summary screen: a status header with a copyable order number, the list of
 * shipment items, and a footer with two navigation buttons. OrderSummaryRoute collects the view
 * model's state, starts the effect observer and the init call, and then renders the stateless
 * OrderSummaryScreen. That screen sends every user action back through onViewEvent, which is the
 * view model's setEvent. OrderSummaryScreen places a top bar and a LazyColumn under a footer that
 * floats on top, and the footer's measured height becomes the list's bottom padding. Each list row
 * is an OrderItem, and the header is an OrderStatusHeader that contains an OrderNumberCard.
 */
package com.calrivik.android.ui.compose.online.order.summary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.calrivik.android.R
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101OutlinedButton
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingDialog
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.order.component.OrderSummaryInsuranceText
import com.calrivik.android.ui.compose.online.order.detail.CustomColumn
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.coroutines.delay

/**
 * Renders one shipment row: a fixed 80dp image on the left, a text column that takes the remaining
 * width, and a pill-shaped quantity badge on the right. Every argument is a non-null String, so
 * callers pass "" for missing values. An empty description hides its line. Empty related-product
 * fields hide the insurance text.
 */
@Composable
fun OrderItem(
    quantity: String,
    imageUrl: String,
    name: String,
    relatedProductName: String,
    relatedProductImageUrl: String,
    relatedSku: String,
    description: String,
    productCode: String,
    totalPriceAfterPromotionsText: String,
    modifier: Modifier = Modifier,
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            // The border is drawn at the full 80dp bounds and the padding that follows insets the
            // image by 8dp inside it. The same drawable serves as placeholder and error image, so
            // an empty or failing URL still shows a product graphic.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .border(
                        1.dp,
                        colorResource(R.color.light_gray),
                        RoundedCornerShape(16.dp)
                    )
                    .padding(8.dp),

                placeholder = painterResource(id = R.drawable.no_product_main),
                error = painterResource(id = R.drawable.no_product_main),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) lets this column take whatever width is left between the image and the
            // badge, so long names are cut to two lines with an ellipsis instead of pushing the
            // badge off screen.
            Column(modifier = Modifier.fillMaxHeight().weight(1f)) {
                Text(
                    modifier = Modifier,
                    text = name,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                )
                // A description line is added only for non-empty text, so rows without a
                // description are one line shorter.
                if (description.isNotEmpty()) {
                    Text(
                        modifier = Modifier,
                        text = description,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            color = colorResource(R.color.black),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        )
                    )
                }

                // The label prefix is plain text and only the code after it is bold, because
                // withStyle applies the span only to what is appended inside its block.
                Text(
                    buildAnnotatedString {
                        append("Ürün Kodu: ")
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(productCode)
                        }
                    },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                    )
                )
                Text(
                    totalPriceAfterPromotionsText,
                    style = TextStyle(
                        color = colorResource(R.color.dark_black),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    )
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
            // The badge is at least 30dp wide and 30dp high, so a one-digit quantity shows as a
            // circle, while longer numbers widen it into a pill with 8dp horizontal padding.
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .widthIn(min = 30.dp)
                    .background(
                        color = colorResource(R.color.ultra_light_blue),
                        shape = CircleShape
                    )
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = quantity,
                    color = colorResource(R.color.blue),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                    )
                )
            }
        }
        // All three related fields must be non-empty. The caller passes "" when no shipment item
        // matches relatedSku, so an item pointing at a product outside this order shows no
        // insurance text. relatedSku is used only in this check and is not forwarded.
        if(relatedProductName.isNotEmpty() && relatedProductImageUrl.isNotEmpty() && relatedSku.isNotEmpty()) {
            OrderSummaryInsuranceText(
                relatedProductImageUrl,
                relatedProductName,
                modifier = Modifier.padding(top = 6.dp)
            )
        }


    }
}

/**
 * Copyable order number display: label, order number and copy icon. Tapping the number copies it.
 */
@Composable
fun OrderNumberCard(
    orderNumber: String?,
    modifier: Modifier = Modifier
) {
    // The MutableState object is kept separately from the delegated var so that the same holder
    // can be handed to the copy icon below. The click handler, the timer and the icon therefore
    // all work on one flag.
    val showCopyPopupState = remember { mutableStateOf(false) }
    var showCopyPopup by showCopyPopupState
    val context = LocalContext.current

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(bottom = 16.dp)
    ) {
        // This variable is remembered but neither written nor read anywhere in this composable.
        var clickPosition by remember { mutableStateOf(Offset.Zero) }
        // The effect restarts whenever the flag changes, and it only acts when the flag becomes
        // true, turning it off again after 2000 ms. A second tap while the flag is still true does
        // not change the key, so the running timer is not restarted or extended.
        LaunchedEffect(showCopyPopup) {
            if (showCopyPopup) {
                delay(2000)
                showCopyPopup = false
            }
        }
        A101Text(text = stringResource(R.string.order_no_short),
            color = colorResource(R.color.black),
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            ))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                .padding(top = 8.dp, bottom = 8.dp, start = 4.dp)
                .clickableWithoutRipple {
                    // The clipboard service is fetched on every tap from the Context captured
                    // during composition. A null orderNumber copies an empty string, and the copy
                    // flag is still set to true.
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, orderNumber ?: ""))
                    showCopyPopup = true
                }
        ) {
            A101Text(text = orderNumber ?: "",
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.black),
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                ))
            // The state holder itself is passed, not its current value, so the icon sees the flag
            // as the click handler and the 2-second timer change it.
            CustomColumn(modifier = Modifier.padding(start = 12.dp, end = 16.dp)) {
                OrderNumberCopyIcon(
                    state = showCopyPopupState,
                )
            }
        }
    }
}

/**
 * Order status header: white circle icon, title, message and order number card.
 */
@Composable
fun OrderStatusHeader(
    title: String,
    message: String,
    orderId: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_check_40,
) {
    // The background is applied before the horizontal padding, so the gray fills the full width,
    // including the 16dp side margins.
    Column(
        modifier = modifier
            .background(colorResource(R.color.ultra_light_gray))
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(color = Color.White, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // iconRes must point to a vector drawable, because it is loaded with
            // ImageVector.vectorResource rather than as a painter.
            Icon(
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = null,
                tint = colorResource(R.color.blue)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            color = colorResource(R.color.black),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_medium))
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = message,
            color = colorResource(R.color.dark_gray),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.tt_fors_regular))
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Only the order number is forwarded, so the card uses its default modifier together with
        // its own 16dp bottom padding.
        OrderNumberCard(orderId)
    }
}

/**
 * Entry point used by navigation. It obtains the view model through Hilt, collects its state in a
 * lifecycle-aware way, and wires the four navigation callbacks into the effect observer.
 */
@Composable
fun OrderSummaryRoute(
    navigateBack: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToHomePage: () -> Unit,
    navigateToSignUpPage: () -> Unit,
    model: OrderSummaryViewModel = hiltViewModel(),
) {
    val viewState by model.state.collectAsStateWithLifecycle()
    // The observer is launched once for each effect-flow instance. Its arguments are positional,
    // so their order must match the observer's parameter list, and that order differs from this
    // function's own parameter order (home page comes before my orders).
    LaunchedEffect(model.effect) {
        OrderSummaryEffectObserver(
            model,
            navigateBack,
            navigateToHomePage,
            navigateToMyOrders,
            navigateToSignUpPage,
        )
    }
    // Keyed on Unit, so the init call runs when this route first enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) { OrderSummaryScreenInit(model) }
    BackHandler(enabled = false) { }
    OrderSummaryScreen(
        onViewEvent = model::setEvent,
        viewState = viewState,
    )
}

/**
 * Stateless rendering of OrderSummaryViewState. Nothing here changes the view state; every action
 * becomes an OrderSummaryEvent. The only local state is the footer height, which is used for
 * layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderSummaryScreen(
    viewState: OrderSummaryViewState,
    onViewEvent: (OrderSummaryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading dialog and the fail sheet are drawn outside the main Box, so they overlay the
    // content and do not take part in its layout.
    LoadingDialog(viewState.loading)
    if (viewState.showFail) {
        // friendlyMessage may be null, and the safe calls then hand null to errorTitle and
        // errorMessage. Dismissing only sends an event, so the sheet stays visible until the view
        // model clears showFail.
        FailMessageBottomSheet(
            title = viewState.friendlyMessage?.title.errorTitle(),
            message = viewState.friendlyMessage?.message.errorMessage(),
            onDismiss = { onViewEvent(OrderSummaryEvent.OnFailModalDismiss) }
        )
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(Color.White)
    ) {
        // Holds the footer's height in pixels. It is 0 on the first frame, until
        // onGloballyPositioned reports the size; setting it then triggers a recomposition with the
        // real padding.
        var footerHeightPx by remember { mutableStateOf(0) }
        Column(
            modifier = Modifier
        ) {
            CenterAlignedTopAppBar(
                title = {},
                modifier = Modifier
                    .background(Color.White)
                    .statusBarsPadding(),
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.Transparent,
                )
            )
            // The footer overlays the bottom of the list. Using its height as bottom content
            // padding lets the last rows scroll up into view above the buttons instead of staying
            // hidden behind them.
            val footerHeightDp = footerHeightPx.pxToDp().dp
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(R.color.white))
                    .imePadding(),
                contentPadding = PaddingValues(bottom = footerHeightDp)
            ) {
                // While loading, the list has no items at all, so only the top bar, the footer and
                // the loading dialog are visible.
                if (!viewState.loading) {
                    item {
                        // A null orderId becomes an empty string, so the card shows a blank
                        // number, and tapping it copies an empty string.
                        OrderStatusHeader(
                            title = viewState.orderStatusTitle,
                            message = viewState.orderStatusMessage,
                            orderId = viewState.orderId?.toString() ?: "",
                        )
                    }
                    // The summary title, the item rows and the closing divider are all skipped
                    // when there are no shipment items.
                    if (viewState.shipmentItems.isNotEmpty()) {
                        item {
                            Text(
                                text = stringResource(R.string.cart_summary_title),
                                style = TextStyle(
                                    color = colorResource(R.color.black),
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                                ),
                                modifier = Modifier.padding(16.dp)
                            )

                            A101Divider(modifier = Modifier.padding(horizontal = 16.dp))
                        }
                        // The lookup scans the whole list for each row, so the work grows with the
                        // square of the item count. If several items share the matching productId,
                        // find returns the first one.
                        itemsIndexed(viewState.shipmentItems) { index, item ->
                            // Find the related product to show in the insurance box
                            val relatedItem = viewState.shipmentItems.find { it.productId == item.relatedSku }

                            OrderItem(
                                quantity = item.quantity.toString(),
                                imageUrl = item.imageUrl ?: "",
                                relatedSku = item.relatedSku ?: "",
                                name = item.name ?: "",
                                description = item.description ?: "",
                                productCode = item.productId.toString(),
                                totalPriceAfterPromotionsText = item.totalPriceAfterPromotionsText
                                    ?: "",
                                relatedProductName = relatedItem?.name ?: "",
                                relatedProductImageUrl = relatedItem?.imageUrl ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                            )
                            // Divider between items but not after the last one
                            if (index < viewState.shipmentItems.size - 1) {
                                // For example, with 3 items the limit is size - 1 = 2, so rows 0
                                // and 1 get a divider and row 2 is followed only by the closing
                                // block below.
                                A101Divider(modifier = Modifier.padding(horizontal = 16.dp))
                            }
                        }
                        // This block closes the item section with 16dp of space, a divider and
                        // another 16dp of space, before the footer padding begins.
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                            A101Divider(modifier = Modifier.padding(horizontal = 16.dp))
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }

        // Buton alanı
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onGloballyPositioned { footerHeightPx = it.size.height }
                .background(color = Color.Transparent)
                .shadow(Color.Black.copy(alpha = 0.2f), 25.dp, 10.dp)
                .clip(RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
                .background(color = Color.White, shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The same flag drives both the label and the event, so non-member users see a sign-up
            // button that sends OnSignUpClick, and everyone else sees my orders and sends
            // OnMyOrdersClick.
            A101OutlinedButton(
                onClick = {
                    if (viewState.isNonMemberUser) {
                        onViewEvent(OrderSummaryEvent.OnSignUpClick)
                    } else {
                        onViewEvent(OrderSummaryEvent.OnMyOrdersClick)
                    }
                },
                modifier = Modifier.weight(0.5f),
                text = if (viewState.isNonMemberUser) stringResource(R.string.sign_up) else stringResource(R.string.my_orders)
            )
            // Each button has weight 0.5f, so the two buttons split equally the width left after
            // this 16dp spacer and the row's padding.
            Spacer(modifier = Modifier.width(16.dp))
            A101Button(
                onClick = { onViewEvent(OrderSummaryEvent.OnHomePageClick) },
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.home_page)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewOrderSummaryScreen() {
    A101Theme {

    }
}
