/*
 * Callable that logs the PLS_qr_code_product_click event through the fragment's firebaseInterface.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

internal class ProductClickLogLambda(private val fragment: A101PlusQrCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebaseInterface.event("PLS_qr_code_product_click")
    }
}
