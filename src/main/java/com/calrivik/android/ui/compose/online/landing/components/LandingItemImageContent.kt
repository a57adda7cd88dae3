/*
 * Draws one landing item as a fixed-size, rounded, clickable image inside a lazy list. invoke
 * builds the modifier chain in order. Size and clip come first, then a click without ripple that
 * hands the item to onClick, then semantics. The finished modifier goes to A101AsyncImage together
 * with the item's image URL.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101AsyncImage
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.kurban.MultiCaseLambda

class LandingItemImageContent(
    private val itemWidth: Dp,
    private val onClick: (LandingDetailItem) -> Unit,
    private val item: LandingDetailItem
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Width comes from itemWidth, and height is fixed at 230.dp for every item whatever the
        // image's own size.
        val modifierNow = Modifier.width(itemWidth).height(230.dp).clip(RoundedCornerShape(16.dp))
        // Keyed on onClick and item, so the click lambda is rebuilt only when either one changes.
        // Kind 8 hands the whole item to the callback.
        val clickableWithoutRippleModifier =
            modifierNow.clickableWithoutRipple(
                onClick =
                    remember(onClick, item) {
                        LandingDetailClickLambda(
                            { onClick(it as LandingDetailItem) },
                            item,
                            kind = 8,
                        )
                    },
            )
        // Semantics are added after the click modifier with mergeDescendants set to false. The
        // semantics block is remembered per item, so it is rebuilt only when the item changes.
        val semanticsModifier = clickableWithoutRippleModifier.semantics(false, remember(item) { MultiCaseLambda(item, 4) })
        // A null imageUrl becomes an empty string. One drawable serves as both placeholder and
        // error image. FillBounds stretches the image to the 230.dp box and ignores its aspect
        // ratio.
        A101AsyncImage(
            url = item.imageUrl ?: "",
            modifier = semanticsModifier,
            placeholder = R.drawable.no_product_main,
            error = R.drawable.no_product_main,
            contentScale = ContentScale.FillBounds,
        )
    }
}
