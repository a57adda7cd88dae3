/*
 * Renders one brand logo, picked by index from the brands list, in a lazy row, and skips any brand
 * whose image URL is null or empty. The logo is a fixed 102 by 42 dp A101Brand card with slightly
 * larger bottom corners and an accessibility label. Taps report the full brand item through
 * onBrandClick.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Brand
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

/**
 * Brand logo item for the home brands row.
 *
 * Items without an image URL are not shown.
 */
class HpBrandItemContent(
    private val brands: List<ItemFirst>,
    private val onBrandClick: (ItemFirst) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside brands throws here, so the caller's item count must not exceed
        // brands.size.
        val brand =
            brands[index]

        // A null or empty URL makes the chain yield null, so nothing is composed for this slot.
        brand.imageUrl?.takeIf { imageUrl ->
            imageUrl.isNotEmpty()
        }?.let {
            A101Brand(
                item = it,
                onClick = { onBrandClick(brand) },
                modifier = Modifier
                    .width(102.dp)
                    .height(42.dp)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 12.dp, bottomEnd = 12.dp))
                    .semantics {
                        // The label comes from the brand item itself, not from its image URL.
                        contentDescription = brand.hpItemContentDescription()
                    }
                    .background(colorResource(R.color.onboarding_white_1)),

            )
        }
    }
}
