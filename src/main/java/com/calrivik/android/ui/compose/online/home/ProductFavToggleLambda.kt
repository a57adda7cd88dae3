/*
 * Forwards a favourite toggle as an OnProductFavClick that holds only the product id; the Boolean
 * argument is ignored.
 */
package com.calrivik.android.ui.compose.online.home

import kotlin.jvm.internal.Lambda

class ProductFavToggleLambda(
    private val onFavClick: (OnlineHomeEvent.OnProductFavClick) -> Unit,
) : Lambda<Unit>(2), Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) {
        onFavClick(OnlineHomeEvent.OnProductFavClick(p1))
    }
}
