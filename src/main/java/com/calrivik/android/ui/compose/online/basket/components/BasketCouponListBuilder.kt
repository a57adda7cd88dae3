/*
 * Two function objects live here: one fills the basket's coupon row, and the other rebuilds the
 * search state after a result page loads. The row order is fixed: the enter-code item, an optional
 * retirement item, one item per public coupon, and a trailing see-all link. The state builder
 * combines values from the incoming state, its constructor arguments and the view model's current
 * state.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.lazy.LazyListScope
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.search.SearchState
import com.calrivik.android.ui.search.SearchViewModel
import kotlinx.collections.immutable.ImmutableList

class BasketCouponListBuilder(
    private val hasRetirementCoupon: Boolean?,
    private val publicCoupons: ImmutableList<Promotion>,
    private val onClick: () -> Unit,
    private val onRetirementClick: () -> Unit,
    private val selectedPromotion: Promotion?,
    private val onCouponSelect: (Promotion) -> Unit,
    private val onPersonalizedClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // İlk: Enter Coupon Code
        scope.item(content = EnterCouponItem(onClick))

        // A null flag counts as false, so the retirement item appears only for an explicit true.
        if (hasRetirementCoupon == true) {
            scope.item(content = AddRetirementCouponItem(onRetirementClick))
        }

        // Each public coupon becomes one item, and BasketCouponItemContent receives the whole
        // list, the selected promotion and the select callback; an empty list adds nothing here.
        scope.items(
            count = publicCoupons.size,
            itemContent = BasketCouponItemContent(publicCoupons, selectedPromotion, onCouponSelect)
        )
        // The see-all link needs at least three public coupons: with two, the row ends at the last
        // coupon, and with three it gets the extra link.
        if (publicCoupons.size.orZero() >= 3) {
            scope.item(content = SeeAllCouponItem(onPersonalizedClick))
        }
    }
}

// Builds the next search state from a loaded result page.
class SearchStateUpdate(
    private val pageNumber: String,
    private val products: ArrayList<Product>,
    private val viewModel: SearchViewModel,
    private val filterMap: HashMap<String, String>,
    private val selectedFilters: ArrayList<String>,
    private val sortType: String,
    private val searchText: String
) : (SearchState) -> SearchState {
    override fun invoke(state: SearchState): SearchState {
        // toInt throws NumberFormatException unless pageNumber is a decimal integer; for example,
        // "2" becomes 2.
        val page = pageNumber.toInt()
        val categoryId = state.categoryId
        val barcode = state.barcode
        val size = products.size
        // personaTitle and forYouList come from the view model's current state, not from the state
        // passed in, while categoryId and barcode carry over from that passed state.
        val forYouList = viewModel.currentState.forYouList
        val personaTitle = viewModel.currentState.personaTitle
        return SearchState(
            false,
            products,
            filterMap,
            page,
            categoryId,
            barcode,
            size,
            selectedFilters = selectedFilters,
            sortType = sortType,
            searchText = searchText,
            personaTitle = personaTitle,
            forYouList = forYouList
        )
    }
}
