package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.data.remote.model.output.superapp.DetailShipments
import com.calrivik.android.data.util.Session

class OnReturnOrderCheck(
    private val shipments: DetailShipments,
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Emits the dialog event once for the first qualifying item, or at once for non-members,
        // and then stops without running the return check.
        for (item in shipments.items) {
            if (item.item?.attributes?.requiresTcId == true || Session.isNonMemberUser()) {
                onEvent(OnlineOrderDetailEvent.OnOTVDialogShown)
                return
            }
        }
        // toBoolean is true only for "true", ignoring case; without an id no event is sent.
        if (shipments.isReturnable?.value.toBoolean()) {
            val orderId = shipments.id
            if (orderId != null) {
                onEvent(OnlineOrderDetailEvent.OnReturnOrderClicked(orderId))
            }
        }
    }
}
