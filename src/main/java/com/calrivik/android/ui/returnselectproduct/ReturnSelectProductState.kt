/*
 * Immutable UI state for choosing products to return: a loading flag, product and reason lists,
 * order and return data, and the user's current selection. A derived property checks that
 * selection to decide whether the user may continue. Every field has a default, so the no-argument
 * constructor gives the initial state.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Reason
import com.calrivik.android.data.remote.model.output.ReturnItem
import com.calrivik.android.data.remote.model.output.ReturnMessage
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.ui.base.State

data class ReturnSelectProductState(
    val isLoading: Boolean = false,
    val selectedProductCount: Int = 0,
    val returnIsValid: Boolean = false,
    val productList: List<CartItem>? = null,
    val productBottomSheetList: List<Reason>? = null,
    val deliveredDate: String? = null,
    val returnMessage: ReturnMessage? = null,
    val imageToken: String? = null,
    val orderId: String? = null,
    val returnItems: List<ReturnItem>? = null,
    val selectedItems: List<CartItem>? = null,
    val provideType: ProviderType? = null
) : State {

    /**
     * Enabled only when there is at least one selected item and each one is flagged isSelected and
     * meets its own rule: photos when reasonImageRequired is set, otherwise a non-null reasonType.
     */
    val isContinueButtonEnabled: Boolean
        get() {
            // A null or empty selection must be rejected here, because all returns true on an
            // empty list.
            return if (selectedItems.isNullOrEmpty())
                false
            else
                selectedItems.all { item ->
                    if (item.reasonImageRequired) {
                        // Example: an item that needs an image and has two photos but isSelected
                        // false fails, and that one item disables the button.
                        !item.imgList.isNullOrEmpty() && item.isSelected
                    } else {
                        item.reasonType.isNotNull() && item.isSelected
                    }
                }
        }

}
