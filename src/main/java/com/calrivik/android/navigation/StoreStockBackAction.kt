package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.data.util.Session

/**
 * Leaves the store stock screen. When it was opened from a store-delivery product, that product
 * id is in the session and its detail opens again through the host's callback.
 */
class StoreStockBackAction(
    private val navController: NavHostController,
    private val navigateToKapidaProductDetail: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
        Session.kapidaToExtraLocation?.let { productId ->
            Session.kapidaToExtraLocation = null
            navigateToKapidaProductDetail(productId)
        }
    }
}
