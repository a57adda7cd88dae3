/*
 * Dispatches on a fixed integer kind to one of thirty preview composables, calling exactly one of
 * them with no arguments on each composition. The kind is set once at construction, so a given
 * instance always renders the same preview. The mapping is positional: inserting or reordering a
 * branch changes which preview every existing kind selects, so a new preview can only be added
 * safely by appending a branch before the else.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable

import com.calrivik.android.ui.compose.online.masterpass.MasterPassBrowserScreenPreview
import com.calrivik.android.ui.compose.online.nearbystore.NearByStoreScreenPreview
import com.calrivik.android.ui.compose.online.nearbystore.StoreDetailBottomSheetContentPreview
import com.calrivik.android.ui.compose.online.order.cancel.OrderCancelRefundScreenPreview
import com.calrivik.android.ui.compose.online.order.cancel.OrderCancelHeaderInfoPreview
import com.calrivik.android.ui.compose.online.order.cancel.OrderCancelSuccessItemListPreview
import com.calrivik.android.ui.compose.online.order.cancel.OrderCancelSuccessItemPreview
import com.calrivik.android.ui.compose.online.order.cancel.OrderCancelSuccessStatePreview
import com.calrivik.android.ui.compose.online.order.component.DeviceProtectionCardCancelPreview
import com.calrivik.android.ui.compose.online.order.component.DeviceProtectionCardPreview
import com.calrivik.android.ui.compose.online.order.component.PreviewMyOrderItemsImages
import com.calrivik.android.ui.compose.online.order.component.MyOrderItemsWithMountPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderCancelRefundActionItemPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderCancelRefundItemPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderCancelRefundItemUncheckedPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineUncheckedWithItemCounterPreview
import com.calrivik.android.ui.compose.online.order.component.TermsAndConditionsCheckboxPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReasonPickerPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnAddedImageExplanationItemPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnAddedImageItemPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnImageFieldAddableEmptyPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnImageFieldAddablePreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnImageFieldPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnItemPreview
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnItemUncheckedPreview
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderReturnScreenPreview
import com.calrivik.android.ui.compose.online.order.list.OnlineMyOrdersListScreenPreview
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersScreenPreview
import com.calrivik.android.ui.compose.online.order.previousorderdetail.OnlinePreviousOrderDetailScreenPreview

/** Renders the preview selected by [kind]. */
class PreviewInvokerLambda(
    private val kind: Int,
) : @Composable () -> Unit {
    /**
     * The annotation on the override lets invoke call composable previews and matches the
     * composable function type this class implements.
     */
    @Composable
    override fun invoke() {
        // The when is used as a statement, so the else branch is what makes every Int render some
        // preview.
        when (kind) {
            // Kind 0 is the only preview called without an import, so it resolves from this same
            // package.
            0 -> SingleSoftBannerPreview()
            // Kinds 1 to 3 come from the masterpass and nearbystore packages.
            1 -> MasterPassBrowserScreenPreview()
            2 -> NearByStoreScreenPreview()
            3 -> StoreDetailBottomSheetContentPreview()
            // Kinds 4 to 8 are the order cancel previews, running from the refund screen to the
            // success state.
            4 -> OrderCancelRefundScreenPreview()
            5 -> OrderCancelHeaderInfoPreview()
            6 -> OrderCancelSuccessItemListPreview()
            7 -> OrderCancelSuccessItemPreview()
            8 -> OrderCancelSuccessStatePreview()
            // Kinds 9 to 25 all come from the order component package; kind 11 puts Preview at the
            // front of its name, so a search by suffix misses it.
            9 -> DeviceProtectionCardCancelPreview()
            10 -> DeviceProtectionCardPreview()
            11 -> PreviewMyOrderItemsImages()
            12 -> MyOrderItemsWithMountPreview()
            13 -> OnlineOrderCancelRefundActionItemPreview()
            14 -> OnlineOrderCancelRefundItemPreview()
            15 -> OnlineOrderCancelRefundItemUncheckedPreview()
            16 -> OnlineUncheckedWithItemCounterPreview()
            17 -> TermsAndConditionsCheckboxPreview()
            18 -> OnlineOrderReasonPickerPreview()
            19 -> OnlineOrderReturnAddedImageExplanationItemPreview()
            20 -> OnlineOrderReturnAddedImageItemPreview()
            21 -> OnlineOrderReturnImageFieldAddableEmptyPreview()
            22 -> OnlineOrderReturnImageFieldAddablePreview()
            23 -> OnlineOrderReturnImageFieldPreview()
            24 -> OnlineOrderReturnItemPreview()
            25 -> OnlineOrderReturnItemUncheckedPreview()
            // Kinds 26 to 28 and the else branch are full screens from the order detail, list,
            // previous and previous order detail packages.
            26 -> OnlineOrderReturnScreenPreview()
            27 -> OnlineMyOrdersListScreenPreview()
            // The else branch below renders the previous order detail screen for kind 29 and for
            // every other value, including negative ones and those above 29.
            28 -> OnlinePreviousOrdersScreenPreview()
            else -> OnlinePreviousOrderDetailScreenPreview()
        }
    }
}
