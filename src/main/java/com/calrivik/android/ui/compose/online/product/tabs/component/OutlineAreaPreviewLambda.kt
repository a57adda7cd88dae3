/*
 * Renders A101OutlineArea with fixed sample content. It uses a white background, a promotional
 * text, a black border and a warning icon tinted with price_blue.
 */
package com.calrivik.android.ui.compose.online.product.tabs.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

/** Preview content for [A101OutlineArea]. */
object OutlineAreaPreviewLambda {
    @Composable
    operator fun invoke() {
        // colorResource and vectorResource read resources from the current composition, which is
        // why invoke must be @Composable and cannot run outside composition.
        A101OutlineArea(
            modifier = Modifier.background(Color.White),
            text = "100 TL ve Üzeri Alışverişlerinizde ₺20 İndirim Seni Bekliyor.",
            borderColor = colorResource(R.color.black),
            icon = ImageVector.vectorResource(R.drawable.ic_warning),
            iconColor = colorResource(R.color.price_blue)
        )
    }
}
