/*
 * Bundles one set of screen callbacks or product-grid data into a single four-argument function
 * whose invoke renders the content picked by routeId. Each secondary constructor fixes routeId and
 * stores its arguments in eight untyped slots in its own order, and invoke casts those slots back
 * to the types the matching route or card expects, so a constructor's slot order and its invoke
 * branch must change together. Route 3 and the default branch read the second argument as an index
 * into LazyPagingItems, map that item and render an A101CategoryCard wired to the stored
 * callbacks.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.mapper.wawlabsOnlineMapper
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.ui.compose.dashboard.profile.DashboardProfileRoute
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchRoute
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesRoute
import com.calrivik.android.ui.compose.online.order.detail.OnlineOrderDetailRoute
import kotlin.jvm.functions.Function4
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Content shared by several screens and product grids; routeId selects which one is shown.
class DashboardRouteLambda private constructor(
    @JvmField val routeId: Int,
    @JvmField val items: Any?,
    @JvmField val list: Any?,
    @JvmField val flag: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Function1<*, *>,
    @JvmField val onItemClick: Function<*>,
    @JvmField val onAction: Function<*>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Takes every slot directly with routeId last and forwards it to the private primary
     * constructor; no other constructor shown sets routeId 0 or 3, so those branches can only be
     * reached through this one.
     */
    constructor(
        items: Any?,
        list: Any?,
        flag: Any?,
        state: Any?,
        callback: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onAction: Function<*>,
        routeId: Int,
    ) : this(routeId, items, list, flag, state, callback, onItemClick, onAction)

    // DashboardProfileRoute content
    constructor(
        viewModel: () -> Unit,
        onGoOnline: () -> Unit,
        onSearchClick: () -> Unit,
        onLoginClick: () -> Unit,
        onCorpMarketSwitchComplete: () -> Unit,
        onMyOrdersClick: () -> Unit,
        onDashboardTabSwitch: (Any?) -> Unit,
    ) : this(
        routeId = 1,
        items = viewModel,
        list = onGoOnline,
        flag = onSearchClick,
        state = onLoginClick,
        callback = onDashboardTabSwitch,
        onItemClick = onCorpMarketSwitchComplete,
        onAction = onMyOrdersClick,
    )

    // DashboardSearchRoute content
    constructor(
        viewModel: () -> Unit,
        onProductClick: () -> Unit,
        onCategoryClick: (Any?) -> Unit,
        onSearch: (Any?) -> Unit,
        onSearchQueryChange: () -> Unit,
        onBack: (Any?) -> Unit,
        onProductClickId: (Any?) -> Unit,
    ) : this(
        routeId = 2,
        items = viewModel,
        list = onProductClick,
        flag = onSearchQueryChange,
        state = onProductClickId,
        callback = onCategoryClick,
        onItemClick = onSearch,
        onAction = onBack,
    )

    // OnlineFavoritesRoute content
    constructor(
        viewModel: () -> Unit,
        onSearchClick: () -> Unit,
        onBackClick: () -> Unit,
        onItemClicked: (Any?) -> Unit,
        onProductCardClick: (Any?, Any?) -> Unit,
        pagingItems: () -> Unit,
        imageSliderPages: (Any?) -> Unit
    ) : this(
        routeId = 4,
        items = viewModel,
        list = onSearchClick,
        flag = onBackClick,
        state = pagingItems,
        callback = onItemClicked,
        onItemClick = imageSliderPages,
        onAction = onProductCardClick
    )

    // OnlineOrderDetailRoute content
    constructor(
        viewModel: () -> Unit,
        onBackClick: (Any?, Any?, Any?, Any?) -> Unit,
        onFavoritesClick: (Any?) -> Unit,
        onMyOrdersClick: (Any?, Any?) -> Unit,
        onSendCommentClick: (Any?, Any?) -> Unit,
        onQuerySupportClick: (Any?, Any?) -> Unit,
        onProductCardClickId: (Any?, Any?) -> Unit
    ) : this(
        routeId = 5,
        items = viewModel,
        list = onBackClick,
        flag = onMyOrdersClick,
        state = onSendCommentClick,
        callback = onFavoritesClick,
        onItemClick = onQuerySupportClick,
        onAction = onProductCardClickId
    )

    // Search result grid item
    constructor(
        pagingItems: LazyPagingItems<WawlabsOnlineResDetail>?,
        favoriteIds: ImmutableList<String>?,
        canBeAddedOnListing: Boolean?,
        onProductClick: (Any?) -> Unit,
        selectedState: MutableState<*>,
        onFavoriteClick: (Any?) -> Unit,
        onAddToCartClick: (Any?, Any?) -> Unit,
    ) : this(
        routeId = 6,
        items = pagingItems,
        list = favoriteIds,
        flag = canBeAddedOnListing,
        state = selectedState,
        callback = onProductClick,
        onItemClick = onFavoriteClick,
        onAction = onAddToCartClick,
    )

    /**
     * Function parameter types and the LazyPagingItems type argument are erased at runtime, so
     * these casts only check the function arity or class; a slot holding a callback with a
     * narrower parameter type passes the cast and fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Each branch reinterprets the same eight slots; for route 1 the constructor puts
        // onCorpMarketSwitchComplete in onItemClick and onMyOrdersClick in onAction, and branch 1
        // passes them fifth and sixth, which restores the constructor's parameter order.
        when (routeId) {
            // All seven slots are passed as plain callbacks here, so the general constructor must
            // be given functions of exactly these arities in every slot.
            0 -> DashboardCorpRecommendationScreenRoute(
                items as () -> Unit,
                list as () -> Unit,
                flag as () -> Unit,
                state as () -> Unit,
                callback as (Any?) -> Unit,
                onItemClick as (Any?) -> Unit,
                onAction as (Any?) -> Unit,
            )
            // Passes viewModel, onGoOnline, onSearchClick, onLoginClick,
            // onCorpMarketSwitchComplete, onMyOrdersClick, then onDashboardTabSwitch, the same
            // order the route 1 constructor received them.
            1 -> DashboardProfileRoute(
                items as () -> Unit,
                list as () -> Unit,
                flag as () -> Unit,
                state as () -> Unit,
                onItemClick as () -> Unit,
                onAction as () -> Unit,
                callback as (Any?) -> Unit,
            )
            // Slot reads here map back to viewModel, onProductClick, onCategoryClick, onSearch,
            // onSearchQueryChange, onBack and onProductClickId, matching the route 2 constructor's
            // parameter order.
            2 -> DashboardSearchRoute(
                items as () -> Unit,
                list as () -> Unit,
                callback as (Any?) -> Unit,
                onItemClick as (Any?) -> Unit,
                flag as () -> Unit,
                onAction as (Any?) -> Unit,
                state as (Any?) -> Unit,
            )
            // Expects items as LazyPagingItems, list as a nullable Boolean stock filter, flag as a
            // nullable Boolean add-to-cart override and state as a nullable list of favorite ids.
            3 -> {
                // p2 must be a Number; a null or non-numeric argument throws here, and a Long
                // index is narrowed by toInt.
                val index = (p2 as Number).toInt()
                // A null paging slot makes pagingItem null below, so nothing is drawn; reading
                // through get marks the index as accessed, which lets Paging load further pages,
                // and a placeholder yields null.
                val paging = items as LazyPagingItems<WawlabsOnlineResDetail>?
                val pagingItem = paging?.get(index)
                if (pagingItem != null) {
                    val product = pagingItem.wawlabsOnlineMapper()
                    // With the flag set, only products that carry stock information are shown
                    if ((list as Boolean?) != true || product.inStock.isNotNull()) {
                        // Falls back to an empty string when images is null or none has imageType
                        // "product".
                        val productImage = product.images
                            ?.firstOrNull { it.imageType == "product" }
                            ?.url ?: ""
                        // The badge is taken from the raw paging item's images, not from the
                        // mapped product.
                        val badgeUrl = pagingItem.images.firstOrNull { it.imageType == "badge" }?.url ?: ""
                        // A non-null flag wins even when false; only a null flag falls back to the
                        // product attribute, and a missing attributes object counts as false, so
                        // flag false with attribute true gives false.
                        val canBeAdded = (flag as Boolean?) ?: (product.attributes?.canBeAddedOnListing == true)
                        // Stock here comes from the mapped product, the same value the filter
                        // above checked.
                        val inStock = product.inStock
                        val willActivateAt = pagingItem.attributes.priceWillActivateAt
                        val productName = product.attributes?.name ?: ""
                        val priceWillActivateAtUnixTime = pagingItem.attributes.priceWillActivateAtUnixTime
                        val priceWillActivateAtRaw = pagingItem.attributes.priceWillActivateAt
                        val normalStr = product.price?.normalStr ?: ""
                        val discountedStr = product.price?.discountedStr ?: ""
                        // Favorite state comes from the state slot in this branch; a null list
                        // gives a null match and so a non-favorite card.
                        val favoriteId = (state as ImmutableList<String>?)?.firstOrNull { it == pagingItem.id }
                        val isInList = !favoriteId.isNullOrEmpty()
                        // Promotions are copied into an immutable list before being handed to the
                        // card.
                        val promotions = pagingItem.promotions.toImmutableList()
                        val variantCount = pagingItem.variants?.size
                        val discountRateText = pagingItem.price.discountRateText
                        // Read from the raw paging item's attributes, whereas the default branch
                        // reads it from the mapped product.
                        val isKurban = pagingItem.attributes.isKurban
                        val extraBadges = product.dynamicBadges?.toImmutableList()
                        // Both click lambdas and the add-to-cart lambda receive the mapped
                        // product, with the card's quantity as the second argument to onAction.
                        A101CategoryCard(
                            { (callback as (Any?) -> Unit)(product) },
                            { (onItemClick as (Any?) -> Unit)(product) },
                            productImage,
                            productName,
                            normalStr,
                            discountedStr,
                            canBeAdded,
                            onAddToCartClick = { quantity ->
                                (onAction as (Any?, Any?) -> Unit)(product, quantity)
                            },
                            inStock = inStock,
                            priceWillActivateAt = willActivateAt,
                            isFavorite = isInList,
                            variantCount = variantCount,
                            promotions = promotions,
                            badgeUrl = badgeUrl,
                            discountLabelText = discountRateText,
                            priceWillActivateAtUnixTime = priceWillActivateAtUnixTime,
                            willActivateAtDate = priceWillActivateAtRaw,
                            isKurban = isKurban,
                            badges = extraBadges,
                        )
                    }
                }
            }
            // Slot reads map back to viewModel, onSearchClick, onBackClick, onItemClicked,
            // onProductCardClick, pagingItems and imageSliderPages, the route 4 constructor's
            // parameter order.
            4 -> OnlineFavoritesRoute(
                items as () -> Unit,
                list as () -> Unit,
                flag as () -> Unit,
                callback as (Any?) -> Unit,
                onAction as (Any?, Any?) -> Unit,
                state as () -> Unit,
                onItemClick as (Any?) -> Unit
            )
            // Slot reads map back to viewModel, onBackClick, onFavoritesClick, onMyOrdersClick,
            // onSendCommentClick, onQuerySupportClick and onProductCardClickId, the route 5
            // constructor's parameter order.
            5 -> OnlineOrderDetailRoute(
                items as () -> Unit,
                list as (Any?, Any?, Any?, Any?) -> Unit,
                callback as (Any?) -> Unit,
                flag as (Any?, Any?) -> Unit,
                state as (Any?, Any?) -> Unit,
                onItemClick as (Any?, Any?) -> Unit,
                onAction as (Any?, Any?) -> Unit
            )
            else -> {
                // Reached by routeId 6 from the grid constructor and by any other id from the
                // general constructor; the slots hold paging items, favorite ids, the add-to-cart
                // override and a MutableState.
                val index = (p2 as Number).toInt()
                val paging = items as LazyPagingItems<WawlabsOnlineResDetail>?
                val pagingItem = paging?.get(index)
                // Unlike route 3, there is no stock filter here, so every loaded item is drawn.
                if (pagingItem != null) {
                    val product = pagingItem.wawlabsOnlineMapper()
                    val productImage = product.images
                        ?.firstOrNull { it.imageType == "product" }
                        ?.url ?: ""
                    val badgeUrl = pagingItem.images.firstOrNull { it.imageType == "badge" }?.url ?: ""
                    // Stock comes from the raw paging item rather than the mapped product used in
                    // route 3.
                    val inStock = pagingItem.inStock
                    val willActivateAt = pagingItem.attributes.priceWillActivateAt
                    val productName = product.attributes?.name ?: ""
                    val normalStr = product.price?.normalStr ?: ""
                    val discountedStr = product.price?.discountedStr ?: ""
                    // Favorite ids are read from the list slot in this branch, not the state slot
                    // as in route 3.
                    val favoriteId = (list as ImmutableList<String>?)?.firstOrNull { it == pagingItem.id }
                    val isInList = !favoriteId.isNullOrEmpty()
                    val promotions = pagingItem.promotions.toImmutableList()
                    val variantCount = pagingItem.variants?.size
                    val discountRateText = pagingItem.price.discountRateText
                    val priceWillActivateAtUnixTime = pagingItem.attributes.priceWillActivateAtUnixTime
                    val priceWillActivateAtRaw = pagingItem.attributes.priceWillActivateAt
                    // Same precedence as route 3: a non-null flag overrides the item's own
                    // canBeAddedOnListing, which is passed through orFalse only when the flag is
                    // null.
                    val canBeAdded = (flag as Boolean?) ?: pagingItem.attributes.canBeAddedOnListing.orFalse()
                    val isKurban = product.isKurban.orFalse()
                    val extraBadges = pagingItem.dynamicBadges?.toImmutableList()
                    // Only this branch passes an installment text to the card; it stays null when
                    // the mapped product has no attributes.
                    val installmentText = product.attributes?.installmentHadiBadgeText
                    // The product click writes the raw item into the shared MutableState before
                    // calling callback, so anything reading that state when the callback runs sees
                    // the tapped item; add-to-cart passes the raw item, not the mapped product,
                    // with the quantity.
                    A101CategoryCard(
                        {
                            (state as MutableState<Any?>).value = pagingItem
                            (callback as (Any?) -> Unit)(product)
                        },
                        { (onItemClick as (Any?) -> Unit)(product) },
                        productImage,
                        productName,
                        normalStr,
                        discountedStr,
                        canBeAdded,
                        onAddToCartClick = { quantity ->
                            (onAction as (Any?, Any?) -> Unit)(pagingItem, quantity)
                        },
                        inStock = inStock,
                        priceWillActivateAt = willActivateAt,
                        isFavorite = isInList,
                        variantCount = variantCount,
                        promotions = promotions,
                        badgeUrl = badgeUrl,
                        discountLabelText = discountRateText,
                        priceWillActivateAtUnixTime = priceWillActivateAtUnixTime,
                        willActivateAtDate = priceWillActivateAtRaw,
                        isKurban = isKurban,
                        installmentText = installmentText,
                        badges = extraBadges,
                    )
                }
            }
        }
    }
}
