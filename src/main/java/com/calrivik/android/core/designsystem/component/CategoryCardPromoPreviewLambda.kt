/*
 * Supplies a second A101CategoryCard preview as a lambda that takes a Composer and an Int, this
 * one filling the promotion arguments. It uses the same sized white modifier, sample title and
 * prices as the plain preview, but takes its own promo callbacks from CategoryCardLambdas. It adds
 * one ProductPromotionDTO with DiscountCode.OVER_THAN_10, an extra product image, a promotion
 * image, a credit card offer text and one dynamic badge. The Int argument is unused.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.r3
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.DiscountCode
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Preview content for [A101CategoryCard] with promotions and a credit card text.
 */
public object CategoryCardPromoPreviewLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    // The promotion is built with persistentListOf and then passed through toImmutableList, and
    // the badge list goes from listOf to an immutable list, so both collections reach the card in
    // immutable form. The composer is forwarded unchanged.
    A101CategoryCard(CategoryCardLambdas.promoPreviewCallback, CategoryCardLambdas.promoPreviewSecondaryCallback, "https://cdn.shop.example/images/product_256x256.png", "Öncü Salça Domates 1650 G Öncü Salça Domates 1650 G", "₺29,90", "₺24,90", true, r3.f(
        r3.e(
            16.dp,
            Modifier
                .padding(16.dp)
                .width(140.dp)
                .height(240.dp),
            1.dp,
            colorResource(R.color.light_gray, composer, 6)
        ), 16.dp
    ).background(Color.White), null, false, "", false, 2, persistentListOf(
        ProductPromotionDTO("10TL VE ÜZERİ", "aldin-aldin", "1", "OVER_THAN_10", "A101", 123123123L, 123123125L, "https://cdn.shop.example/images/promotion.png", 1, "₺100,00", "₺80,00", DiscountCode.OVER_THAN_10, "https://cdn.shop.example/images/promotion.png")
    ).toImmutableList(), "https://cdn-test.shop.example/images/new-product_1024x1024.png", "%25 İNDİRİM", null, null, 0f, 0f, null, null, false, "https://cdn.shop.example/images/promotion.png", null, null, null, false, "Hadi kredi ile 18 taksit fırsatı", listOf(
        DynamicBadgeResponse("dynamicBadge2", "2.000 TL Üzeri Sepette 200 TL", "00BAD3", "FFFFFF", "00BAD3")
    ).toImmutableList(), composer, 807103926, 221574, 100666368, 259983616)
  }
}
