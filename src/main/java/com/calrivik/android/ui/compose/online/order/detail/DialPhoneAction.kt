/*
 * Zero-argument callback that first reports the dialog event, then opens the phone dialer
 * prefilled with a number taken from the shipment's cancel or return action.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments

class DialPhoneAction(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
    private val shipments: DetailShipments,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.OnOTVDialogShown)

        // The cancel action's ref wins; the return action's ref is used only when the cancel chain
        // yields null.
        val phoneNumber = shipments.isCancelable?.action?.ref
            ?: shipments.isReturnable?.action?.ref

        // A null or empty number skips dialing, but the event above has already been sent.
        if (!phoneNumber.isNullOrEmpty()) {
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            try {
                context.startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                // No app can handle the dial intent; ignored
            }
        }
    }
}
