package com.calrivik.android.ui.compose.online.favorites

/**
 * Accepts a list of any element type and forwards it as-is, with no element checks.
 */
class FirebaseViewEventProductLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : (List<*>) -> Unit {
    override fun invoke(
        productList: List<*>,
    ) {
        onEvent(
            OnlineFavoritesEvent.OnFirebaseViewEventProduct(
                productList = productList,
            ),
        )
    }
}
