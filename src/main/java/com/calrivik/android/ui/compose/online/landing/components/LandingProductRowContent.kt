/*
 * Fills a lazy list with a header image for one landing detail item, followed by one row per
 * product in it. The shared callbacks, product list and favorite flag go to every product row.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class LandingProductRowContent(
    private val item: LandingDetailItem,
    private val height: Float,
    private val onLinkClick: (() -> Unit) -> Unit,
    private val onAction: (LandingBrandProduct, Boolean) -> Unit,
    private val onBadgeClick: (String?, Boolean) -> Unit,
    private val onDetailClick: (LandingBrandProduct) -> Unit,
    private val products: ImmutableList<LandingBrandProduct>,
    private val isFavorite: Boolean?,
) : (LazyListScope) -> Unit {
    /**
     * A null product list leaves only the header; rows have no key, so Compose tells them apart by
     * position.
     */
    override fun invoke(scope: LazyListScope) {
        // The header is added first, so product rows start at list position one.
        scope.item(content = LandingItemImageContent(height, onLinkClick, item))
        (item.landingProducts.orEmpty()).toImmutableList().let { landingProducts ->
            scope.items(landingProducts.size, key = null, contentType = LPRecommendationKeyItems(LPRecommendationKeySelector, landingProducts), itemContent = LPRecommendationItemContent(landingProducts, onAction, onBadgeClick, onDetailClick, products, isFavorite))
        }
    }
}
