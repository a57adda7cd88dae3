/*
 * Turns a brand tap into NavigateToBrand, passing the brand name as brandId, or an empty string
 * when the name is null.
 */
package com.calrivik.android.ui.compose.online.product

internal class BrandClickAction(
    private val brandName: String?,
) : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect {
        val brandName = brandName
        return OnlineProductDetailEffect.NavigateToBrand(
            brandId = brandName.orEmpty(),
        )
    }
}
