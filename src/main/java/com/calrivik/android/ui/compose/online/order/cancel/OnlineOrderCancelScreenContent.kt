/*
 * Renders the online order cancel screen from an OnlineOrderCancelViewState and reports each user
 * action as an OnlineOrderCancelEvent through onAction. Depending on isOrderCancelled, it shows
 * either the cancelled-products success state or a product selection list with a header, a
 * select-all row and a lazy list. A refund action bar is overlaid at the bottom in both cases. Its
 * measured height is kept in shared state and fed back as bottom padding, so neither branch's
 * content ends up hidden under it.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calrivik.android.R
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderCancelRefundActionItem

@Composable
internal fun OnlineOrderCancelScreenContent(
    modifier: Modifier = Modifier,
    viewState: OnlineOrderCancelViewState,
    onAction: (OnlineOrderCancelEvent) -> Unit
) {
    // Holds the action bar's height in pixels. It starts at 0, so the first frame has no extra
    // padding. Once the bar is measured, the onGloballyPositioned callback writes its height here,
    // which recomposes both branches with the padding converted through pxToDp.
    val bottomPadding = remember { mutableStateOf(0) }

    // A Box is used so the action bar can be drawn on top of the content. systemBarsPadding keeps
    // both the content and the bar inside the system bar insets.
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(colorResource(R.color.white)),
        contentAlignment = Alignment.TopStart
    ) {
        if (viewState.isOrderCancelled)
            // The bottom padding is the measured bar height plus a fixed 16dp. A null
            // cancelledMessage is passed on as an empty string.
            OnlineOrderCancelSuccessState(
                viewState.cancelledProductList,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(bottom = bottomPadding.value.pxToDp().dp))
                    .padding(bottom = 16.dp),
                viewState.cancelledMessage.orEmpty()
            )
        else {
            // Keyed on Unit, so recompositions do not resend the screen event. It fires again only
            // if this branch leaves composition and later returns.
            LaunchedEffect(Unit) { onAction(OnlineOrderCancelEvent.FirebaseSendScreenEvent) }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                A101TitleArea(
                    modifier = Modifier
                        .background(colorResource(R.color.white))
                        .padding(top = 16.dp),
                    title = stringResource(R.string.order_cancel_title),
                    backButtonClick = { onAction(OnlineOrderCancelEvent.Back) },
                )
                // The header joins two spans: the selected-quantity text in the medium font, then
                // a fixed suffix in the regular font. With maxLines of 1, a long quantity text is
                // ellipsized rather than wrapped.
                A101Text(
                    text = annotatedString(
                        viewState.getSelectedProductQuantityText(),
                        SpanStyle(
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            fontSize = 14.sp
                        ),
                        " seçildi.",
                        SpanStyle(
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                            fontSize = 14.sp
                        )
                    ),
                    modifier = Modifier.padding(vertical = 10.dp, horizontal = 16.dp),
                    color = colorResource(R.color.black),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                A101Divider(modifier = Modifier.padding(horizontal = 16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The box only reflects viewState.isSelectAllProducts, so the view model
                    // decides the result of the new checked value.
                    A101Checkbox(
                        checked = viewState.isSelectAllProducts,
                        onCheckedChange = { onAction(OnlineOrderCancelEvent.OnSelectAllProducts(it)) }
                    )
                    // fillMaxWidth lets the label take whatever row width the checkbox and the
                    // 12dp spacing leave.
                    A101Text(
                        text = stringResource(R.string.select_all),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.black),
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            fontSize = 14.sp,
                            lineHeight = 21.sp,
                        ),
                    )
                }

                // OrderProductListLambda returns a function that is applied to this LazyListScope
                // to emit the product rows. The bottom contentPadding equal to the bar height lets
                // the last row scroll clear of the overlay, while the outer padding adds 16dp
                // below the list.
                LazyColumn(
                    modifier = Modifier
                        .background(colorResource(R.color.white))
                        .padding(bottom = 16.dp),
                    contentPadding = PaddingValues(bottom = bottomPadding.value.pxToDp().dp)
                ) { OrderProductListLambda(viewState, onAction)(this) }
            }
        }
        // Declared last in the Box so it draws above either branch, aligned to the bottom.
        // isCancelable follows isProcessFinished, and isEnabled follows isProceedEnabled. Each of
        // the three callbacks forwards a distinct event.
        OnlineOrderCancelRefundActionItem(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { bottomPadding.value = it.size.height },
            isCancelable = viewState.isProcessFinished,
            isEnabled = viewState.isProceedEnabled,
            onContinue = { onAction(OnlineOrderCancelEvent.OnProceed) },
            onMyOrders = { onAction(OnlineOrderCancelEvent.OnClickMyOrders) },
            onHomePage = { onAction(OnlineOrderCancelEvent.OnClickHome) },
        )
    }
}
