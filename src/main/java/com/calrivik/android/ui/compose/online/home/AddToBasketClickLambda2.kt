/*
 * Turns each call with an id and baseId into an AddToBasketEvent.OnAddToBasketClick and passes it
 * to onEvent.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import kotlin.jvm.internal.Lambda

class AddToBasketClickLambda2(
    @JvmField val onEvent: (AddToBasketEvent) -> Unit,
) : Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(id: String, baseId: String) {
        onEvent(AddToBasketEvent.OnAddToBasketClick(id, baseId))
    }
}
