/*
 * Builds the online basket screen as a ConstraintLayout of four stacked regions: a header column
 * pinned to the top, a coupon column anchored above a summary pinned to the bottom, and a product
 * list stretched over the space between them. Every value shown comes from OnlineBasketViewState.
 * Each user action goes out as an OnlineBasketEvent through onEvent, except product taps, which go
 * to onProductClick. Coupon actions that open a coupon also call sheetState.show() in the
 * remembered coroutine scope. One info-card animation state is shared by the list's nested scroll
 * connection and onlineBasketItems, so list items can freeze scrolling while an animation runs.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponAddItem
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponList
import com.calrivik.android.ui.compose.online.basket.components.BasketHeaderBar
import com.calrivik.android.ui.compose.online.basket.components.BasketSummary
import com.calrivik.android.ui.compose.online.basket.components.DeliveryPriceInfoItem
import com.calrivik.android.ui.compose.online.basket.components.FreeDeliveryInfoItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineBasketScreen(
    viewState: OnlineBasketViewState,
    onEvent: (OnlineBasketEvent) -> Unit,
    onProductClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list state is hoisted here so the LazyColumn keeps its scroll position across
    // recompositions.
    val listState = rememberLazyListState()
    // The scope is tied to this composition and is used for the suspending sheet calls and by
    // onlineBasketItems.
    val coroutineScope = rememberCoroutineScope()
    // show() on this state is a suspend function, so each coupon callback launches it in
    // coroutineScope instead of calling it directly.
    val sheetState = rememberModalBottomSheetState()
    // Starts at NONE, and any other value counts as an animation in progress. The same instance is
    // read by the scroll connection and written through onlineBasketItems.
    val infoCardAnimationState = remember { mutableStateOf(OnlineBasketInfoCardAnimationState.NONE) }

    // Remembered once, so the connection is not rebuilt on recomposition. It still sees updates
    // because it reads infoCardAnimationState.value at scroll time rather than capturing the
    // value.
    val nestedScrollConnection = remember {
        // Returning available consumes the whole delta before the list sees it. For example, a
        // drag of (0, -40) during an animation returns (0, -40), so the list moves 0 px.
        // Offset.Zero leaves all of the delta to the list.
        object : NestedScrollConnection {
            // Bilgi kartı animasyonu sürerken liste kaydırmasını engelle.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (infoCardAnimationState.value != OnlineBasketInfoCardAnimationState.NONE) available
                else Offset.Zero
        }
    }

    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // The context is read here so strings can be resolved inside semantics lambdas, which are
        // not composable and cannot call stringResource.
        val context = LocalContext.current
        // Destructuring gives one reference per region, and the constrainAs blocks below link
        // these references to each other.
        val (header, list, coupons, summary) = createRefs()

        // Başlık, teslimat bilgileri ve "tümünü seç" satırı.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .constrainAs(header) { top.linkTo(parent.top) }
        ) {
            // The arguments are positional. After the modifier, title and header state, the
            // callbacks come in this order: back, delete selected, share, clear basket. Swapping
            // two of them swaps which event a button sends.
            BasketHeaderBar(
                Modifier
                    .semantics { contentDescription = context.getString(R.string.menu_item_my_basket) }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                stringResource(R.string.menu_item_my_basket),
                viewState.headerState,
                { onEvent(OnlineBasketEvent.OnBackClick) },
                { onEvent(OnlineBasketEvent.OnDeleteSelectedClick) },
                { onEvent(OnlineBasketEvent.OnShareClick) },
                { onEvent(OnlineBasketEvent.OnClearBasketClick) }
            )
            // This item is shown unconditionally. Only the delivery price line and the select-all
            // row below depend on flags.
            FreeDeliveryInfoItem(
                productQuantityText = viewState.productQuantityText,
                isFreeService = viewState.isFreeService
            )
            A101Divider(Modifier.padding(horizontal = 16.dp))
            if (viewState.isFreeDeliveryInfoVisible) {
                DeliveryPriceInfoItem(
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    viewState.minServiceFeeFreeStr
                )
            }
            if (viewState.isSelectableItemVisible) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checked value comes only from viewState. A tap sends OnSelectAllChanged
                    // with the new value, and the box flips only once the view state is updated.
                    A101Checkbox(
                        viewState.isSelectAllProducts,
                        { onEvent(OnlineBasketEvent.OnSelectAllChanged(it)) },
                        Modifier.semantics { contentDescription = context.getString(R.string.select_all) }
                    )
                    // The label repeats the checkbox's content description, so either element
                    // announces "select all".
                    A101Text(
                        stringResource(R.string.select_all),
                        Modifier
                            .fillMaxWidth()
                            .semantics { contentDescription = context.getString(R.string.select_all) },
                        colorResource(R.color.black),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            lineHeight = 21.sp
                        )
                    )
                }
            }
        }

        LazyColumn(
            modifier = Modifier
                .background(colorResource(R.color.white))
                .nestedScroll(nestedScrollConnection)
                .constrainAs(list) {
                    // The top and bottom links plus fillToConstraints make the list take exactly
                    // the height left between the header and the coupon area. The list then
                    // scrolls inside that height instead of measuring to its content.
                    top.linkTo(header.bottom)
                    bottom.linkTo(coupons.top)
                    height = Dimension.fillToConstraints
                },
            state = listState,
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            // The scope and animation state are passed down so that items can start info-card
            // animations and set the state that blocks scrolling.
            onlineBasketItems(viewState, coroutineScope, infoCardAnimationState, onEvent, onProductClick)
        }

        // Kupon alanı.
        Column(
            modifier = Modifier.constrainAs(coupons) { bottom.linkTo(summary.top) }
        ) {
            // The divider is drawn even when both the add-coupon and coupon-list flags are false.
            A101Divider()
            if (viewState.isAddCouponVisible) {
                // The flag is nullable and compared with true, so both null and false take the
                // BasketCouponAddItem branch.
                if (viewState.isShowRetirementCouponCode == true) {
                    // couponList and selectedCoupon are not passed here, so BasketCouponList uses
                    // its own defaults for them.
                    BasketCouponList(
                        {
                            // The event is sent before the sheet is shown, so the handler runs
                            // first.
                            onEvent(OnlineBasketEvent.OnAddCouponClick)
                            coroutineScope.launch { sheetState.show() }
                        },
                        {
                            onEvent(OnlineBasketEvent.OnRetirementCouponClick)
                            coroutineScope.launch { sheetState.show() }
                        },
                        { onEvent(OnlineBasketEvent.OnRemoveCouponClick) },
                        { onEvent(OnlineBasketEvent.OnCouponSelected(it)) },
                        Modifier.fillMaxWidth(),
                        isShowRetirementCouponCode = viewState.isShowRetirementCouponCode
                    )
                } else {
                    // The trailing lambda is the add-coupon click, which also opens the sheet.
                    BasketCouponAddItem(isShowRetirementCouponCode = viewState.isShowRetirementCouponCode) {
                        onEvent(OnlineBasketEvent.OnAddCouponClick)
                        coroutineScope.launch { sheetState.show() }
                    }
                }
            }
            // This check is independent of isAddCouponVisible. When both flags are true and the
            // retirement flag is true, two coupon lists are rendered.
            if (viewState.isCouponsVisible) {
                // A null couponList becomes an empty immutable list, so the component always
                // receives a list.
                BasketCouponList(
                    {
                        onEvent(OnlineBasketEvent.OnAddCouponClick)
                        coroutineScope.launch { sheetState.show() }
                    },
                    {
                        onEvent(OnlineBasketEvent.OnRetirementCouponClick)
                        coroutineScope.launch { sheetState.show() }
                    },
                    { onEvent(OnlineBasketEvent.OnRemoveCouponClick) },
                    { onEvent(OnlineBasketEvent.OnCouponSelected(it)) },
                    Modifier.fillMaxWidth(),
                    (viewState.couponList ?: emptyList()).toImmutableList(),
                    viewState.selectedCoupon,
                    viewState.isShowRetirementCouponCode
                )
            }
        }

        // The minimum cart total is passed to the summary only when minCartControlEnabled is true,
        // and null otherwise.
        val minCartTotalStr = viewState.minCartTotalStr
        // The summary is pinned to the parent bottom, and the coupon column hangs from its top.
        // Together they set how much height the product list gets. A null
        // totalDiscountAndPromotions stays null through ?.toImmutableList().
        BasketSummary(
            viewState.isContinueButtonEnabled,
            viewState.isFreeService,
            { onEvent(OnlineBasketEvent.OnContinueClick) },
            viewState.totalDiscountedPriceStr,
            Modifier.constrainAs(summary) { bottom.linkTo(parent.bottom) },
            viewState.totalPriceNormalText,
            viewState.serviceFeeTotalPriceNormal,
            viewState.serviceFeeTotalPriceNormalText,
            viewState.insurancePrice,
            viewState.totalPriceStrDiscount,
            if (viewState.minCartControlEnabled) minCartTotalStr else null,
            viewState.totalDiscountAndPromotions?.toImmutableList()
        )
    }
}
