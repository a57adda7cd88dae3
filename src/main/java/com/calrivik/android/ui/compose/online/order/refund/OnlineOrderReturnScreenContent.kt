/*
 * Renders the online order return screen from an OnlineOrderReturnViewState and reports every user
 * action back through onEvent or the camera and gallery callbacks. A single Box stacks the content
 * with a bottom action area that is aligned to the bottom edge. The content is either the success
 * view or a column with the title, the selection controls and the product list. Whichever bottom
 * area is showing writes its measured pixel height into a shared bottomPadding state. The content
 * reads that state as bottom padding, so the lower items can still be seen above the overlay. The
 * image source sheet is driven by sheetVisibleState, which the caller owns and the list builder
 * also receives.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.core.designsystem.component.A101TitleArea
import com.calrivik.android.ui.compose.online.order.cancel.annotatedString
import com.calrivik.android.ui.compose.online.order.component.ChooseImageSourceMethodBottomSheet
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderCancelRefundActionItem

/**
 * The modifier is applied only to the outer Box. sheetVisibleState is hoisted so the list content
 * and this function read and write the same visibility flag.
 */
@Suppress("FunctionName", "LongMethod", "LongParameterList")
@Composable
internal fun OnlineOrderReturnScreenContent(
    modifier: Modifier = Modifier,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    viewState: OnlineOrderReturnViewState,
    onEvent: (OnlineOrderReturnEvent) -> Unit,
    sheetVisibleState: MutableState<Boolean>
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(color = colorResource(id = R.color.white))
            .imePadding()
    ) {
        // Height in px of the bottom action area, used to keep the content above it visible
        val bottomPadding = remember { mutableIntStateOf(0) }
        // Each sheet action sets the flag to false before it calls the camera or gallery callback,
        // so the sheet leaves composition whichever source is chosen. A dismiss closes the sheet
        // without calling either callback.
        if (sheetVisibleState.value) {
            ChooseImageSourceMethodBottomSheet(
                onTakePhoto = {
                    sheetVisibleState.value = false
                    onCameraClick()
                },
                onOpenGallery = {
                    sheetVisibleState.value = false
                    onGalleryClick()
                },
                onDismissRequest = { sheetVisibleState.value = false }
            )
        }

        // Once the return is complete, the success view takes the place of the whole column, title
        // area included. A missing cargo or cargo company gives an empty company name rather than
        // null.
        if (viewState.isOrderReturned) {
            OnlineOrderReturnSuccessState(
                products = viewState.returnedProductList, modifier = Modifier
                    .fillMaxSize()
                    .padding(PaddingValues(bottom = bottomPadding.intValue.pxToDp().dp))
                    .padding(bottom = 16.dp),
                title = viewState.returnedMessage,
                cargoCompanyName = viewState.cargo?.company?.name ?: "",
                trackingCode = viewState.cargoTrackingId
            )
        } else {
            // This column is shown while the return is not yet complete.
            Column(
                modifier = Modifier
            ) {
                // The back handler is built from onEvent, so the caller decides what a back press
                // does.
                A101TitleArea(
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.white),
                        )
                        .padding(vertical = 10.dp),
                    title = stringResource(R.string.order_refund_title),
                    backButtonClick = OnBackPressed(onEvent)
                )
                // The in-progress summary is composed above the count label and the list in the
                // same column. It gets a copy of the selected products as a List, and its bottom
                // padding combines the measured overlay height with a fixed 50dp.
                if (viewState.isOrderReturnOnProgress) {
                    OnlineOrderReturnOnProgressState(
                        returnPrice = viewState.returnPrice,
                        products = viewState.selectedProducts.toList(),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(PaddingValues(bottom = bottomPadding.intValue.pxToDp().dp))
                            .padding(bottom = 50.dp),
                    )
                }
                // The count label joins two styled spans: the quantity text in the medium font and
                // the rest of the sentence in the regular font. It is cut to one line with an
                // ellipsis.
                A101Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    text = annotatedString(
                        "${viewState.selectedProductQuantityText} ürün",
                        SpanStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                        ),
                        " seçildi.",
                        SpanStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular))
                        )
                    ),
                    color = colorResource(R.color.black),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                A101Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checked state comes only from isSelectAllProducts. A toggle just emits
                    // through the handler, so the box changes only after the caller sends a new
                    // view state.
                    A101Checkbox(
                        checked = viewState.isSelectAllProducts,
                        onCheckedChange = OnSelectAllHandler(onEvent),
                    )
                    A101Text(
                        text = stringResource(R.string.select_all),
                        color = colorResource(R.color.black),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                            lineHeight = 21.sp
                        )
                    )
                }
                // The measured overlay height becomes bottom content padding, so the last rows can
                // scroll clear of the bottom action area. The row content comes from the builder,
                // which gets the shared sheet flag and the event callback.
                LazyColumn(
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.white))
                        .padding(bottom = 16.dp)
                        .imePadding(),
                    contentPadding = PaddingValues(
                        bottom = bottomPadding.intValue.pxToDp().dp
                    ),
                    content = onlineOrderReturnListBuilder(
                        sheetVisibleState = sheetVisibleState,
                        viewState = viewState,
                        onViewEvent = onEvent
                    )
                )
            }
        }
        // This condition and the one below are exact opposites, so exactly one bottom area is
        // composed at any time. Both write the same bottomPadding state.
        if (viewState.isOrderReturnOnProgress) {
            // The shadow comes before the clip in the chain, so the rounded top corners clip the
            // white background but not the shadow. Each layout pass stores the box height in
            // bottomPadding, which recomposes the padded content above. Until the first
            // measurement the value is 0, so the content starts with no bottom inset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Transparent)
                    .shadow(
                        color = Color.Black.copy(alpha = 0.2f),
                        spread = 10.dp,
                        blurRadius = 25.dp
                    )
                    .clip(shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
                    )
                    .padding(16.dp)
                    .align(alignment = Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates ->
                        bottomPadding.intValue = coordinates.size.height
                    }
            ) {
                // While the return is in progress, the only bottom action is the cargo tracking
                // code button. Its click handler is built from onEvent.
                A101Button(
                    onClick = CargoTrackingClickAction(onEvent),
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.online_order_return_create_tracking_code),
                )
            }
        }
        if (!viewState.isOrderReturnOnProgress) {
            // The action item is anchored to the bottom edge and reports its height the same way
            // as the in-progress box. Its flags are read from the view state, showTerms is always
            // true, and every callback is a handler wrapping onEvent.
            OnlineOrderCancelRefundActionItem(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates ->
                        bottomPadding.intValue = coordinates.size.height
                    },
                isCancelable = viewState.isProcessFinished,
                isEnabled = viewState.isProceedEnabled,
                showNotice = viewState.isPolicyChecked,
                showTerms = true,
                onContinue = ProceedAction(onEvent),
                onMyOrders = MyOrdersClickAction(onEvent),
                onHomePage = OnHomeClick(onEvent),
                onTermsClick = OnPolicyClick(onEvent),
                onTermsChecked = OnPolicyCheckedHandler(onEvent)
            )
        }
    }
}
