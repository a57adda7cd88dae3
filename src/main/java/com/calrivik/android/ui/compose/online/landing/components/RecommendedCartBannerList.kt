/*
 * Emits one card per landing detail item inside a FlowRow. Each card stacks the item's name, a
 * divider and the recommended cart banner component. Both click handlers and the cartProducts list
 * are passed unchanged to every card, so all cards share the same callbacks and cart contents.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Her öğe için başlık, ayraç ve sepet bileşeninden oluşan, kenarlıklı bir
 * kart çizer.
 */
@Composable
fun FlowRowScope.buildRecommendedCartBannerList(
    items: ImmutableList<LandingDetailItem>?,
    onProductClick: LandingActionWithBoolean,
    onCartClick: LandingActionWithBoolean,
    cartProducts: ImmutableList<LandingDetailItem>
) {
    // A null or empty items list emits no cards. Each card is clipped and bordered with the same
    // 16 dp rounded shape, so the 1 dp light gray outline follows the rounded corners.
    items?.forEach { item ->
        Column(
            modifier = (Modifier.clip(RoundedCornerShape(16.dp))).border(1.dp, colorResource(R.color.light_gray), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null displayName renders as empty text that still keeps its 32 dp of top and
            // bottom padding, so every card's header spacing stays the same.
            A101Text(
                item.displayName ?: "",
                Modifier
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 16.dp, bottom = 16.dp),
                colorResource(R.color.black),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium))
                )
            )
            // The divider spans the card and reuses the border's light gray, separating the title
            // from the banner below.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.light_gray)
            )
            // Receives the whole item plus the shared cartProducts list. fillMaxWidth makes it
            // span the full card width.
            LpRecomCartBannerWithImgCartComponent(
                item,
                onProductClick,
                onCartClick,
                cartProducts,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
