/*
 * Builds the previous order detail screen inside a ConstraintLayoutScope and publishes the
 * resulting constraints. The title area is pinned to the top and the live support footer to the
 * bottom. A scrollable column fills the space between them, holding the order number, the items,
 * the order date, the address and the price summary. After each composition, a SideEffect
 * snapshots the scope's constraints into a RawConstraintSet. On the first run it stores the set in
 * the two state holders. On later runs it sends the set through layoutChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.ui.compose.online.order.detail.OrderNumberSection
import kotlinx.coroutines.channels.Channel

/**
 * Content of the previous order detail ConstraintLayout: title area, scrollable order
 * details and the live support footer.
 */
internal class ConstraintLayoutContent(
    val layoutReady: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val layoutScope: ConstraintLayoutScope,
    val layoutChannel: Channel<RawConstraintSet>,
    val constraintSetState: MutableState<RawConstraintSet?>,
    val constraintSetCopyState: MutableState<RawConstraintSet?>,
    val onItemClick: (Any) -> Unit,
    val viewState: OnlinePreviousOrderDetailViewState
) {
    /**
     * Runs in this order on every composition: mark the layout ready, fix the composition source,
     * reset the scope, build the children, then publish the constraints from a SideEffect after
     * the composition is applied.
     */
    @Composable
    operator fun invoke() {
        // Assigned on every invocation, before the scope is reset and its children are rebuilt.
        layoutReady.value = Unit
        // Only an Unknown source is switched to Content, so a source that is already set is kept
        // across recompositions.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = androidx.constraintlayout.compose.CompositionSource.Content
        }

        // Clears the references and constraints built by the previous pass, so createRefs and
        // constrainAs below start from an empty scope.
        layoutScope.reset()

        with(layoutScope) {
            // createRef is used for the title, createRef2 for the scrollable content and
            // createRef3 for the live support footer.
            val (createRef, createRef2, createRef3, createRef4) = createRefs()

            val orderDetail = stringResource(id = R.string.order_detail)

            // Başlık alanı
            A101TitleArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp)
                    .statusBarsPadding()
                    .constrainAs(createRef) {
                        // Only the top edge is linked, so the title keeps its own measured height.
                        top.linkTo(parent.top)
                    },
                title = orderDetail,
                onBackClick = { onItemClick(Pair(OnlinePreviousOrderDetailFragmentDirections.actionOnlinePreviousOrderDetailToOnlinePreviousOrdersMain(), false)) }
            )

            // Ana içerik alanı
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.ultra_light_gray))
                    .verticalScroll(rememberScrollState())
                    .constrainAs(createRef2) {
                        // Linked between the title's bottom and the footer's top. With
                        // fillToConstraints, the column's height is exactly that gap, and
                        // verticalScroll scrolls the content within it.
                        top.linkTo(createRef.bottom)
                        bottom.linkTo(createRef3.top)
                        height = Dimension.fillToConstraints
                    }
            ) {
                // White block for the order number and items, set against the light gray
                // background of the outer column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ) {
                    // Sipariş numarası bölümü
                    OrderNumberSection(viewState.previousOrder?.orderId ?: "", null, Modifier)

                    Spacer(modifier = Modifier.height(16.dp))

                    // The order number falls back to an empty string when previousOrder is null.
                    // OrderItem below uses previousOrder!!, though, so this content requires a
                    // non-null previousOrder and throws a NullPointerException otherwise.
                    A101Divider()

                    // Sipariş öğeleri
                    OrderItem(
                        viewState.previousOrder!!,
                        modifier = Modifier,
                        onItemClick
                    )
                }

                //Ödeme alanı

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.ultra_light_gray))
                        .padding(16.dp)
                ) {
                    // Sipariş bilgileri

                    OrderInformationSection(
                        title1 = "Sipariş Tarihi",
                        value1 = viewState.previousOrder?.orderDate?.text ?: "",
                        title2 = "Adres",
                        value2 = viewState.previousOrder?.shipmentAddress?.description ?: "",
                    )

                    // Separates the date and address section from the price summary.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Receives the normal and the discounted total price text, each falling back
                    // to an empty string when the order or price is missing.
                    CheckoutSummaryDetail(
                        text1 = viewState.previousOrder?.totalPrice?.normalText ?: "",
                        text2 = viewState.previousOrder?.totalPrice?.discountedText ?: ""
                    )

                    // Leaves bottom space inside the padded gray column after the summary.
                    Spacer(modifier = Modifier.height(16.dp))
                }

            }

            // Canlı Destek alanı
            LiveSupportSection(
                onItemClick,
                modifier = Modifier
                    .constrainAs(createRef3) {
                        // Only the bottom edge is linked. navigationBarsPadding comes after
                        // constrainAs, so the footer's content stays clear of the navigation bar.
                        bottom.linkTo(parent.bottom)
                    }
                    .navigationBarsPadding()
            )
        }

        // Publishes the constraints built during this composition
        SideEffect {
            // Wraps a clone of the scope's container object rather than the object itself, which
            // the next composition resets and refills.
            val setState = RawConstraintSet(layoutScope.containerObject.clone())

            // On the first composition, both states are null, so the else branch fills them. Once
            // both hold a set, each later set goes through the channel. trySend does not suspend
            // and returns a failed result when the channel is full or closed, so that set is
            // dropped.
            if (constraintSetState.value != null && constraintSetCopyState.value != null) {
                layoutChannel.trySend(setState)
            } else {
                constraintSetState.value = setState
                // Both states end up referring to the same RawConstraintSet instance. If only one
                // of them was null, both are overwritten here.
                constraintSetCopyState.value = constraintSetState.value
            }
        }
    }
}
