/*
 * Supplies preview content for A101CategoryCard as a lambda that takes a Composer and an Int.
 * Calling invoke renders one card filled with fixed sample data: the shared preview callbacks from
 * CategoryCardLambdas, a product image, a title, two price strings, a discount label and a single
 * dynamic badge. The Int argument is never read.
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
import com.calrivik.android.data.remote.model.output.superapp.DynamicBadgeResponse
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.toImmutableList

/**
 * Preview content for [A101CategoryCard] with a dynamic badge.
 */
public object CategoryCardPreviewLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    // The modifier starts with 16 dp padding and a fixed 140 by 240 dp size. It then goes through
    // r3.e and r3.f with the dp values and a light_gray color, which colorResource reads through
    // this composer. A white background finishes the chain.
    A101CategoryCard(CategoryCardLambdas.previewCallback, CategoryCardLambdas.previewSecondaryCallback, "https://cdn.shop.example/images/product_256x256.png", "Öncü Salça Domates 1650 G Öncü Salça Domates 1650 G", "₺29,90", "₺24,90", true, r3.f(
        r3.e(
            16.dp,
            Modifier
                .padding(16.dp)
                .width(140.dp)
                .height(240.dp),
            1.dp,
            colorResource(R.color.light_gray, composer, 6)
        ), 16.dp
    ).background(Color.White), null, true, null, false, null, null, null, "%25 İNDİRİM", null, null, 0f, 0f, null, null, false, null, null, null, null, false, null, listOf(
        DynamicBadgeResponse("dynamicBadge2", "2.000 TL Üzeri Sepette 200 TL", "00BAD3", "FFFFFF", "00BAD3")
    ).toImmutableList(), composer, 807103926, 196608, 0, 536837376)
  }
}
