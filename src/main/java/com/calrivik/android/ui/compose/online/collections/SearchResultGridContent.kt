/*
 * Builds the rows of a lazy product grid from a collection output and a paged product list. The
 * class is itself the LazyGridScope content lambda, and the order of the p1 calls in invoke sets
 * the order on screen. Full-width rows come first, then one card per paged item, then full-width
 * trailing rows. Each card maps its WawlabsOnlineResDetail through wawlabsOnlineMapper and sends
 * clicks back as the product id.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.mapper.wawlabsOnlineMapper
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import kotlinx.collections.immutable.toImmutableList

import kotlinx.collections.immutable.ImmutableList

// Fills the search result grid: header items, the optional FAQ item, the result count and
// stock filter (unless the result is empty), the paged products, the footer and the
// loading indicator while the next page is appended.
class SearchResultGridContent(
	private val output: CollectionOutput?,
	private val items: LazyPagingItems<WawlabsOnlineResDetail>?,
	private val onFaqClick: () -> Unit,
	private val columnScope: ColumnScope,
	private val totalItemCount: Int,
	private val outOfStockChecked: Boolean?,
	private val onOutOfStock: (Boolean) -> Unit,
	private val favList: ImmutableList<String>?,
	private val onProductDetail: (String) -> Unit,
	private val onFavorite: (String) -> Unit,
	private val onAddToBasket: (String, String) -> Unit,
) : (LazyGridScope) -> Unit {

	override fun invoke(p1: LazyGridScope) {
		// Both banner rows use maxLineSpan, so each fills a whole grid row rather than a single
		// column.
		p1.item(span = { GridItemSpan(maxLineSpan) }) { with(CollectionBannerItem(output, 0)) { invoke() } }
		p1.item(span = { GridItemSpan(maxLineSpan) }) { with(CollectionBannerItem(output, 1)) { invoke() } }
		if (!output?.faqs.isNullOrEmpty())
			p1.item(span = { GridItemSpan(maxLineSpan) }) { with(FaqMenuItem(onFaqClick)) { invoke() } }
		// When items is null, null != 0 is true, so the count text and the stock checkbox still
		// show. They are hidden only for a paging list that has zero items.
		if (items?.itemCount != 0) {
			p1.item(span = { GridItemSpan(maxLineSpan) }) {
				// totalItemCount is the format argument of search_result_suffix.
				A101Text(
					style = TextStyle(
						fontSize = 12.sp,
						fontWeight = FontWeight.Medium,
						fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
						lineHeight = 20.sp
					),
					text = stringResource(R.string.search_result_suffix, totalItemCount),
					color = colorResource(R.color.dark_gray),
					modifier = with(columnScope) { Modifier.fillMaxWidth().weight(1f) }
				)
			}
			p1.item(span = { GridItemSpan(maxLineSpan) }) {
				with(NotInStockCheckboxItem(checked = outOfStockChecked, onCheckedChange = onOutOfStock)) { invoke() }
			}
		}
		// orZero turns a null list into a count of 0, so no cards are added. itemKey keys each
		// slot by product id so rows keep their state as pages load, which means ids must be
		// unique across the list.
		p1.items(
			items?.itemCount.orZero(),
			key = items?.itemKey { it.id }
		) { index ->
			val detail = items?.get(index) ?: return@items
			// A null item, such as an unloaded placeholder, has already returned above, so the
			// mapper only receives real details.
			val product = wawlabsOnlineMapper(detail)
			// A missing id or name falls back to an empty string, so the callbacks get a string
			// that may be empty but is never null.
			val productId = product.id.orEmpty()
			val productName = product.attributes?.name.orEmpty()
			// The image is the URL of the first image typed "product", or empty if there is none.
			// The basket button shows only when canBeAddedOnListing is true, and the heart is
			// filled only when favList contains the id. Only an explicit inStock of false marks
			// the card unavailable, so a null stock flag counts as available.
			A101CategoryCard(
				onClick = { onProductDetail(productId) },
				onFavClick = { onFavorite(productId) },
				image = product.images?.firstOrNull { it.imageType == "product" }?.url.orEmpty(),
				name = productName,
				normalStr = product.price?.normalStr.orEmpty(),
				discountedStr = product.price?.discountedStr.orEmpty(),
				isLarge = false,
				onAddToBasket = { onAddToBasket(productId, productName) },
				basketButtonVisible = product.attributes?.canBeAddedOnListing == true,
				isFavorite = favList?.contains(productId) == true,
				showFavorite = true,
				promotions = product.promotions?.filterNotNull()?.toImmutableList(),
				expiryDate = product.attributes?.priceWillActivateAtUnixTime,
				isUnavailable = product.inStock == false,
				badges = product.dynamicBadges?.toImmutableList()
			)
		}
		// The spacer comes after the products, so it closes the grid even when the list is empty.
		p1.item(span = { GridItemSpan(maxLineSpan) }) { SearchResultSpacer() }
		// A loading row is added only while the next page is appending; refresh and prepend
		// loading add nothing here.
		if (items?.loadState?.append is LoadState.Loading) {
			p1.item(content = LoadingIndicatorItem.instance)
		}
	}
}
