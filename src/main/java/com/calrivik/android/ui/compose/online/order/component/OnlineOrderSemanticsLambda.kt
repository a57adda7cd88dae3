/*
 * Sets a node's accessibility content description from an online order field chosen by kind.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder

class OnlineOrderSemanticsLambda(
    private val order: OnlineOrder?,
    private val kind: Int,
) : Function1<SemanticsPropertyReceiver, kotlin.Unit>{
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Kind 0 uses orderId, 1 uses the price after promotions text, and any other value uses
        // the status label; a null order or field gives an empty string.
        when (kind) {
            0 -> semanticsPropertyReceiver.contentDescription = order?.orderId ?: ""
            1 -> semanticsPropertyReceiver.contentDescription =
                order?.totalPrice?.priceAfterPromotionsText ?: ""
            else -> semanticsPropertyReceiver.contentDescription = order?.status?.label ?: ""
        }
    }
}
