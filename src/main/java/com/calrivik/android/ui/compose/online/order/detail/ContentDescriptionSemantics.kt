/*
 * Supplies an accessibility description for a shipment as a semantics block: kind 0 reads the
 * shipment status text, and any other kind reads the items badge text.
 */
package com.calrivik.android.ui.compose.online.order.detail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments

class ContentDescriptionSemantics(
    private val shipments: DetailShipments,
    private val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // 0: status text, otherwise: items badge text
        receiver.contentDescription = when (kind) {
            // A null status or null text becomes an empty description.
            0 -> shipments.status?.text.orEmpty()
            else -> shipments.itemsBadge?.text.orEmpty()
        }
    }
}
