/*
 * Accepts a product id and name and ignores both.
 */
package com.calrivik.android.ui.compose.online.home

/**
 * No-op (String, String?) callback.
 */
object NoOpStringPairHandler : (String, String?) -> Unit {
    override fun invoke(productId: String, productName: String?) {
    }
}
