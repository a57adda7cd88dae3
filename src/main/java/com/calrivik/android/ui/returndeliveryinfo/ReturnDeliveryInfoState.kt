/*
 * Immutable state for the return delivery screen: loading flag, address, slot lists, chosen date
 * and hour, and item counts.
 */
package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.ui.base.State

data class ReturnDeliveryInfoState(
    val isLoading: Boolean = true,
    val deliveryAddress: AddressOutput? = null,
    val slotList: List<SlotList>? = null,
    val selectedDate: String? = null,
    val selectedHour: String? = null,
    val totalItemCount: Int = 0,
    val selectedItemCount: Int = 0
) : State {
    /**
     * True whenever the counts match, including the default 0 and 0.
     */
    val isAllItemsSelected: Boolean
        get() = totalItemCount == selectedItemCount
}
