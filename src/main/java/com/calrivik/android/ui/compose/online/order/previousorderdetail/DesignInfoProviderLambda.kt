/*
 * Semantics lambda that sets designMeasurer as the designInfoProvider of the node it is applied
 * to, so the measurer's layout information is exposed through that semantics property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.compose.online.order.previousorderdetail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderLambda(
    val designMeasurer: Measurer
):(SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = designMeasurer
    }
}
