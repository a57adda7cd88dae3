/*
 * Sends an OnProductFavClick event carrying the given product id to onEvent on each call.
 */
package com.calrivik.android.ui.compose.online.home

import kotlin.jvm.internal.Lambda

class ProductFavClickLambda(
    @JvmField val onEvent: (OnlineHomeEvent) -> Unit,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(id: String) {
        onEvent(OnlineHomeEvent.OnProductFavClick(id))
    }
}
