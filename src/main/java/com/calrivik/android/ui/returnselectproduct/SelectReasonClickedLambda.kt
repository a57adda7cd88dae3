/*
 * Converts a SelectReasonClicked event into a GoToSelectReason effect that carries the product id
 * and the currently chosen reason type.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SelectReasonClickedLambda(
    val event: ReturnSelectProductEvent
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect {
        // Any other event type makes this cast throw.
        val productId = (event as ReturnSelectProductEvent.SelectReasonClicked).productId
        val reasonType = (event as ReturnSelectProductEvent.SelectReasonClicked).reasonType
        return ReturnSelectProductEffect.GoToSelectReason(productId, reasonType)
    }
}
