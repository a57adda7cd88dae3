/*
 * Builds one product card for a lazy list from products[index]. Nullable product fields become
 * empty strings or false. The card is marked as added when the product id appears in selectedIds.
 * The three callbacks are each wrapped in an action object together with the product, so the card
 * can report item, add and detail taps.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.online.collections.ProductIdBaseIdClickAction
import com.calrivik.android.ui.compose.online.collections.ProductIdClickAction
import com.calrivik.android.ui.compose.online.landing.components.ProductIdCallback
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Product List
 */
class ProductListItem(
    private val products: List<Product>,
    private val selectedIds: ImmutableList<String>,
    private val onItemClick: (product: Product) -> Unit,
    private val onAddClick: (product: Product, isListAdd: Boolean) -> Unit,
    private val onDetailClick: (product: Product, position: Int) -> Unit,
) {
    /**
     * index must lie inside products, and the card is a fixed 120 dp wide with a height that
     * follows its content.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val product = products[index]
        // True only when find returns a non-empty match. With selectedIds [a, b] and id b it is
        // true, but an id equal to an empty string counts as not added even if it is listed.
        val isAddedProduct = selectedIds.find { it == product.id }.isNullOrEmpty().not()
        // The main image is the first image of any type and the badge icon is the first image
        // whose imageType is badge, so both can be the same image. The white background is clipped
        // to the same 16 dp corners as the border.
        A101CategoryCard(
            productIdClickAction = ProductIdClickAction(onItemClick, product, 5),
            productIdCallback = ProductIdCallback(onAddClick, product, isAddedProduct, 1),
            image = product.images?.firstOrNull()?.url.orEmpty(),
            label = product.attributes?.name.orEmpty(),
            previousPrice = product.price?.normalStr.orEmpty(),
            currentPrice = product.price?.discountedStr.orEmpty(),
            canBeAddedOnListing = product.attributes?.canBeAddedOnListing.orFalse(),
            modifier = Modifier
                .width(120.dp)
                .wrapContentHeight()
                .border(
                    1.dp,
                    colorResource(id = R.color.light_gray),
                    RoundedCornerShape(16.dp),
                )
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White),
            inStock = product.inStock,
            isAdded = isAddedProduct,
            productPriceEffectedUnixtime = product.attributes?.priceWillActivateAtUnixTime,
            productPriceEffectedTime = product.attributes?.priceWillActivateAt,
            defaultDynamicBadge = true,
            isKurban = product.attributes?.isKurban,
            dynamicBadgeList = product.dynamicBadges?.toImmutableList(),
            badgeIconUrl = product.images?.firstOrNull { it.imageType == "badge" }?.url.orEmpty(),
            cardClickAction = ProductIdBaseIdClickAction(onDetailClick, product, 3),
        )
    }
}
