/*
 * Turns a GotoPicker event into a GoToPicker effect that carries the same product id and reason
 * type.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class GotoPickerLambda(
    val event: ReturnSelectProductEvent
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect {
        // These casts throw ClassCastException for any other event kind, so callers must pass a
        // GotoPicker event.
        val productId = (event as ReturnSelectProductEvent.GotoPicker).productId
        val reasonType = (event as ReturnSelectProductEvent.GotoPicker).reasonType
        return ReturnSelectProductEffect.GoToPicker(productId, reasonType)
    }
}
