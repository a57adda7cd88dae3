package com.calrivik.android.ui.compose.online.category

/**
 * Shared barcode navigation lambda.
 * Her çağrıda barkod ekranına yönlendirme effect'ini döndürür.
 */
class BarcodeNavigationLambda : () -> OnlineCategoriesEffect {
    override fun invoke(): OnlineCategoriesEffect = OnlineCategoriesEffect.NavigateToBarcodeScreen

    companion object {
        /**
         * One shared instance is enough because invoke captures nothing and always returns the
         * same effect.
         */
        val instance: BarcodeNavigationLambda = BarcodeNavigationLambda()
    }
}
