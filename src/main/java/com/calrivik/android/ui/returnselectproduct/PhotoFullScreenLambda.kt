/*
 * Maps a PhotoFullScreen event into the matching effect, passing its product id and image list
 * through unchanged.
 */
package com.calrivik.android.ui.returnselectproduct

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PhotoFullScreenLambda(
    val event: ReturnSelectProductEvent
) : Lambda<ReturnSelectProductEffect>(0), Function0<ReturnSelectProductEffect> {
    override fun invoke(): ReturnSelectProductEffect {
        // Throws ClassCastException if given any other event type.
        val productId = (event as ReturnSelectProductEvent.PhotoFullScreen).productId
        val list = (event as ReturnSelectProductEvent.PhotoFullScreen).list
        return ReturnSelectProductEffect.PhotoFullScreen(productId, list)
    }
}
