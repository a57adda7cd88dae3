/*
 * Backs the online add-to-basket screen: it turns user events into state changes, one-shot
 * effects, basket and favorite updates and analytics calls. Two flows start when the view model is
 * built, one for the cart and one for the user's favorites, and they keep the quantity map and
 * favorite list in the state current. An add click first loads the product detail, and a handler
 * decides whether a variant sheet is shown or the item goes straight into the basket. Basket
 * writes go through updateProductQuantity, which sends the product along with any insurance offers
 * held in Session.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.AnalyticsEvent
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelper
import com.calrivik.android.ui.compose.online.product.VariantItem
import com.calrivik.android.ui.compose.online.product.toCategories
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.calrivik.android.ui.compose.online.product.components.ProductSheetState
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Extends BaseViewModel with this screen's event, state and effect types; setState, setEffect and
 * currentState come from that base. The helper classes in this package receive this instance and
 * call back into its internal members.
 */
@HiltViewModel
class AddToBasketViewModel @Inject constructor(
    private val updateItemsUseCase: UpdateItemsUseCase,
    private val getOnlineProductDetailUseCase: GetOnlineProductDetailUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val productDetailVariantHelper: ProductDetailVariantHelper,
    private val getPersonaRecommendationUseCase: GetPersonaRecommendationUseCase,
    private val rioRepository: RioRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val personaRepository: PersonaRepository,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val analyticsTracker: AnalyticsTracker
): BaseViewModel<AddToBasketEvent, AddToBasketViewState, AddToBasketEffect>() {

    /**
     * Both observers start when the view model is built, before any event is handled, so the
     * quantity and favorite data can be present by the time the user acts.
     */
    init {
        observeCart()
        observeFavorites()
    }

    override fun setInitialState(): AddToBasketViewState {
        return AddToBasketViewState()
    }

    /**
     * Each event either sets state, emits an effect, or starts coroutines in viewModelScope; none
     * of the branches block waiting for a network result.
     */
    override fun handleEvents(event: AddToBasketEvent) {
        when (event) {
            is AddToBasketEvent.OnProductDetailClick -> {
                setEffect {
                    AddToBasketEffect.NavigateToDetail(event.id, event.recommendedCode)
                }
            }

            is AddToBasketEvent.OnBasketClick -> {
                // Insurance offers live in Session and are read by
                // updateProductQuantityHelperForInsurance, so they are emptied here so that a
                // later basket write does not re-send offers picked for this sheet.
                Session.insuranceOffers = arrayListOf()
                setState { copy(isShowAddToBasketBottomSheet = false) }
                setEffect { AddToBasketEffect.NavigateToBasket }
            }

            is AddToBasketEvent.Back -> {
                setEffect { AddToBasketEffect.Back }
            }

            is AddToBasketEvent.OnVariantSelect -> {
                selectVariant(event.groupId, event.variant.id)
            }

            is AddToBasketEvent.OnCloseBasketPopup -> {
                setState { copy(isShowBasketPopup = false) }
            }

            is AddToBasketEvent.OnFailModalDismiss -> {
                setState { copy(isShowFail = false) }
            }

            is AddToBasketEvent.OnBrandClick -> {
                // Without a selected item or a brand id, the click does nothing.
                val brandId = currentState.selectedVariantItem?.brandId ?: return

                setEffect { AddToBasketEffect.NavigateToBrand(brandId) }
            }

            is AddToBasketEvent.OnAddToBasketBottomSheetDismiss -> {
                Session.insuranceOffers = arrayListOf()
                setState { copy(isShowAddToBasketBottomSheet = false) }
            }

            is AddToBasketEvent.OnRemoveFromBasket -> {
                val selectedItem = currentState.selectedVariantItem ?: return

                // A product missing from the quantity map counts as 0, so removing it asks for
                // max(0 - stepper, 0) = 0.
                val quantity = currentState.quantityMap[selectedItem.id] ?: 0
                // Example: a quantity of 3 with a stepper of 2 gives 1; a quantity of 1 with a
                // stepper of 2 gives -1, which the next line clamps to 0.
                val newQuantity = quantity - selectedItem.quantityStepper

                updateProductQuantity(selectedItem.id, newQuantity.coerceAtLeast(0), "basic")

                // The analytics below are sent as soon as the update is launched, not after it
                // succeeds, and they use the selected item's discounted price, or 0.0 when it has
                // none.
                val product = buildProductBundle()
                val price =
                    currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0
                firebaseAnalyticsHelper.removeFromCart(price, arrayOf(product))
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductRemovedFromCart(
                        productId = selectedItem.id,
                        isOnline = true
                    )
                ).launchIn(viewModelScope)
            }

            is AddToBasketEvent.OnAddToBasketClick -> {
                // Offers from an earlier sheet are cleared before a new product is loaded, for the
                // same reason as in OnBasketClick.
                Session.insuranceOffers = arrayListOf()

                if (currentState.isShowAddToBasketBottomSheet) {
                    setState { copy(isShowAddToBasketBottomSheet = false) }
                }

                // Resets every popup and sheet flag and turns on loading, so a fresh detail load
                // starts from a clean screen state.
                setState {
                    copy(
                        isLoading = true,
                        isAddToBasketProcessLoading = false,
                        isShowAddToBasketBottomSheet = false,
                        isShowFail = false,
                        isShowBasketPopup = false
                    )
                }

                // The state handler runs first for each emitted state, so the bottomSheetState
                // check that follows sees whatever sheet the handler chose for this product.
                // Errors are swallowed by catch, and the upstream work runs on Dispatchers.IO.
                getOnlineProductDetailUseCase(event.itemId)
                    .onEach { detailState ->
                        ProductDetailStateHandler(this@AddToBasketViewModel, event.showVariantModal, event.itemId, event.baseId.orEmpty())(detailState)
                        // A product without a variant to choose goes straight into the basket.
                        if (detailState is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.Success &&
                            currentState.bottomSheetState == ProductSheetState.PRODUCTS
                        ) {
                            addToBasketForSignedInUser(event.itemId, event.cartUpdateType)
                        }
                    }
                    .onCompletion { ProductDetailCompletionHandler(this@AddToBasketViewModel)(this) }
                    .catch { }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)

                // launchIn returns at once, so this added-to-cart event is tracked when the click
                // is handled, before the detail load or the basket update has finished.
                trackProductAddedToCart(event.itemId, recommendedCode = event.recommendedCode)
            }

            is AddToBasketEvent.OnFavoriteClick -> {
                // Favorites need more than addToBasketForSignedInUser checks: besides a signed-in,
                // non-anonymous user, Session must not report a non-member user. Anyone else gets
                // the sign-in popup.
                val signedIn = rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
                val rioUser = Session.rioUser
                val isSignedInMember =
                    signedIn && rioUser != null && !rioUser.isAnonymous && !Session.isNonMemberUser()

                if (!isSignedInMember) {
                    setState { copy(isShowBasketPopup = true) }
                    return
                }

                val id = event.productId
                // This is true when the id is not in favList, and that case takes the
                // added-to-favorites branch below.
                val isFavorite = currentState.favList.find { it == id }.isNullOrEmpty()


                when(isFavorite) {
                    true -> {
                        personaRepository.personaTrackEvent(
                            PersonaEventFactory.createProductAddedToFavorites(
                                productId = id,
                                isOnline = true
                            )
                        ).launchIn(viewModelScope)
                        // Each branch sends a different Adjust event token alongside the Persona
                        // event.
                        AdjustHelper.trackEvent("90743c")
                    }
                    else -> {
                        personaRepository.personaTrackEvent(
                            PersonaEventFactory.createProductRemovedFromFavorites(
                                productId = id,
                                isOnline = true
                            )
                        ).launchIn(viewModelScope)
                        AdjustHelper.trackEvent("xarz3g")
                    }
                }
                // Computed the same way as isFavorite, and handed to the launcher, which calls
                // favoriteFlow with it and collects the result.
                val currentlyFavorite = currentState.favList.find { it == id }.isNullOrEmpty()
                FavoriteFlowLauncher(this@AddToBasketViewModel, id, currentlyFavorite).launch()
            }

            is AddToBasketEvent.AddToBasketClick -> {
                // Unlike OnAddToBasketClick, this adds the given id directly, without reloading
                // the product detail and with the "basic" update type.
                addToBasketForSignedInUser(event.id, "basic")
            }

            is AddToBasketEvent.OnSignInClick -> {
                setState { copy(isShowBasketPopup = false) }
                setEffect { AddToBasketEffect.NavigateToSignIn }
            }
        }
    }

    /**
     * Adds one stepper's worth of the product for a signed-in, non-anonymous user; everyone else
     * sees the basket popup prompting sign-in.
     */
    private fun addToBasketForSignedInUser(
        productId: String,
        cartUpdateType: String
    ) {
        val signedIn = rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
        val rioUser = Session.rioUser
        val isSignedInMember = signedIn && rioUser != null && !rioUser.isAnonymous

        if (isSignedInMember) {
            // Example: 2 already in the basket with a stepper of 3 gives 5; with no selected item
            // the step is 1, so 2 becomes 3.
            val quantity =
                (currentState.quantityMap[productId] ?: 0) + (currentState.selectedVariantItem?.quantityStepper ?: 1)
            // The counter spinner is turned on here; turning it off is left to the update
            // coroutine launched next.
            setState { copy(isCounterLoading = true) }
            updateProductQuantity(productId, quantity, cartUpdateType)
            return
        }

        setState { copy(isShowBasketPopup = true) }
    }

    /**
     * A product without variants keeps the item the detail selected; only the button is updated.
     */
    internal fun selectBaseVariant() {
        updateAddButtonState()
    }

    /**
     * Selects [variantId] in group [groupId], updates which options the other groups show and in
     * stock, and takes the variant whose path matches every selection as the selected item.
     */
    internal fun selectVariantValue(groupId: String, variantId: String) {
        val selectedGroups = productDetailVariantHelper.selectVariant(groupId, variantId, currentState.variantGroupSet)
        val groups = productDetailVariantHelper.updateVariantListVisibility(
            groupId,
            variantId,
            currentState.primaryGroupSetId,
            currentState.variantPathMap,
            selectedGroups
        )
        val selectedId = productDetailVariantHelper.setVariantItemFromGroup(groups, currentState.variantPathMap)
        // If the helper's id has no entry in variantItemMap, the previously selected item is kept
        // rather than cleared.
        setState {
            copy(
                variantGroupSet = groups.toImmutableList(),
                selectedVariantItem = variantItemMap[selectedId] ?: selectedVariantItem
            )
        }
        // Called after the new groups and item are stored, because it reads them back from
        // currentState.
        updateAddButtonState()
    }

    /**
     * The event path and selectVariantValue do the same work; this only forwards the group and
     * option ids.
     */
    private fun selectVariant(groupId: String, selectedItemId: String) {
        selectVariantValue(groupId, selectedItemId)
    }

    /**
     * Example: with variants present, a full selection of an out-of-stock item leaves the button
     * disabled; without variants, an in-stock item with an empty price is also disabled.
     */
    private fun updateAddButtonState() {
        val variantsRequired = currentState.variantPathMap.isNotEmpty()
        val variantsSelected = currentState.variantGroupSet.all { it.selectedOption != null }

        val inStock = currentState.selectedVariantItem?.inStock == true
        val price = currentState.selectedVariantItem?.productPrice
        val priceOk = !price.isNullOrEmpty()
        // When there are no variants, the price is checked too; when there are variants, only a
        // complete selection and stock count.
        val enabled = if (variantsRequired) variantsSelected && inStock else inStock && priceOk

        setState { copy(addToBasketButtonEnabled = enabled) }
    }

    private fun observeCart() {
        // Each cart state goes to BasketStateCollector. catch drops any error so the collection
        // ends quietly, and flowOn moves the upstream work to Dispatchers.IO.
        getCartUseCase().onEach(BasketStateCollector(this)::invoke)
            .catch { }
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    private fun observeFavorites() {
        // Any state other than a loaded favorites list, such as an error or empty result, clears
        // the product list instead of keeping stale favorites.
        getUserFavoritesUseCase.invoke().onEach { favoritesState ->
            if (favoritesState is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList) {
                setState(FavoritesStateUpdater(favoritesState))
            } else {
                setState(ClearProductListStateUpdater.instance)
            }
        }.catch { }.launchIn(viewModelScope)
    }

    /** Adds or removes the product from the favorites; the launcher collects the result. */
    internal fun favoriteFlow(productId: String, isFavorite: Boolean) =
        upsertFavoriteUseCase(productId, isFavorite)

    /** Updates the basket with the given items; the caller collects the result. */
    internal fun updateItems(items: List<SetItemsInputItem>, cartUpdateType: String) =
        updateItemsUseCase(items, cartUpdateType)

    internal fun dismissBottomSheet() {
        setState { copy(isShowAddToBasketBottomSheet = false) }
    }

    internal fun logAddToBasket(productId: String, quantity: Int) {
        trackProductAddedToCart(productId, quantity = quantity)
    }

    /** Bought-together products of the selected item, shown in the same sheet as the similar ones. */
    internal fun loadRecommendations(productId: String, brandId: String) {
        // Uses a different recommender code from getProductRecommendations; here failures go to
        // the failure handler, and a completion handler runs when the flow ends.
        getPersonaRecommendationUseCase.invoke(itemId = productId, recommenderCode = "9a0be5bc83abc9f49d05aec831e78d94")
            .onEach(PersonaRecommendationFailureHandler(this)::invoke)
            .onCompletion { PersonaRecommendationCompletionHandler(this@AddToBasketViewModel)(this) }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * With no selected item, the id, name and brand fall back to empty strings, the category list
     * is empty and the price is 0.0.
     */
    private fun buildProductBundle(): Bundle {
        val product = currentState.selectedVariantItem?.itemCategories?.let { categories ->
            categories.toCategories()
        }
        return firebaseAnalyticsHelper.product(
            id = currentState.selectedVariantItem?.id ?: "",
            productName = currentState.selectedVariantItem?.name ?: "",
            category = (product ?: listOf()).toMutableList(),
            baseUnitOfMeasure = "",
            qty = currentState.selectedVariantItem?.quantityStepper.toString(),
            normal = currentState.selectedVariantItem?.productDiscountedPrice?.let {
                // The discounted price is scaled by 1000 before it goes into the bundle.
                it.priceToDouble() * 1000
            } ?: 0.0,
            brand = currentState.selectedVariantItem?.brand?.name ?: ""
        )
    }

    /**
     * quantity and recommendedCode are optional. The add click passes only the recommended code,
     * while logAddToBasket passes only the quantity.
     */
    private fun trackProductAddedToCart(
        productId: String,
        quantity: Int? = null,
        recommendedCode: String? = null
    ) {
        personaRepository.personaTrackEvent(
            PersonaEventFactory.createProductAddedToCart(
                productId = productId,
                isOnline = true,
                recommendedCode = recommendedCode,
                quantity = quantity,
            )
        ).launchIn(viewModelScope)
    }

    /**
     * The content entry uses the selected item's id, or an empty string, with quantity.orZero() as
     * its count.
     */
    internal fun facebookAddedToCartEvent(quantity: Int?) {
        val selectedVariantItem = currentState.selectedVariantItem
        val contents = listOf(ContentValue(selectedVariantItem?.id ?: "", quantity.orZero()))
        val event: AnalyticsEvent = FacebookEventParams.addToCartEvent(
            selectedVariantItem?.name,
            selectedVariantItem?.productDiscountedPrice?.priceToDouble(),
            "example_shop",
            contents
        )
        analyticsTracker.trackEvent(event)
    }

    /**
     * Uses the same product bundle as the removal event, and 0.0 when the selected item has no
     * discounted price.
     */
    internal fun firebaseAddToCardEvent(quantity: Int) {
        val bundle = buildProductBundle()
        val price =
            currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0
        firebaseAnalyticsHelper.setAddToCart("ADT", quantity, price, bundle)
    }

    /** Similar products of the requested product; the bought-together ones come from loadRecommendations. */
    internal fun getProductRecommendations(productId: String) {
        // Each emitted state goes to PersonaRecommendationStateHandler. This flow has no
        // completion handler, and its errors are swallowed.
        getPersonaRecommendationUseCase.invoke(itemId = productId, recommenderCode = "da1507e1fe334ded2854bb35a36ac3f4")
            .onEach(PersonaRecommendationStateHandler(this)::invoke)
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The returned Job is not used by the callers in this class. Because it runs in
     * viewModelScope, the update is cancelled when the view model is cleared.
     */
    private fun updateProductQuantity(
        productId: String,
        quantity: Int,
        cartUpdateType: String
    ): Job = viewModelScope.launch {
        // The update coroutine sends the product with its insurance offers and reacts to the result.
        AddToBasketUpdateCoroutine(this@AddToBasketViewModel, productId, quantity, cartUpdateType).execute()
    }

    // The product itself plus one entry per insurance offer attached to it
    internal fun updateProductQuantityHelperForInsurance(
        productId: String,
        quantity: Int
    ): List<SetItemsInputItem> {
        // The offers are read from Session at call time, so whatever was set before the update
        // runs is what gets sent.
        val insuranceOffers = Session.insuranceOffers
        // Example: product "A" with quantity 2 and two offers gives three items: A with 2, then
        // each offer's sku with 1 and "A" as its third argument, linking it to the product.
        val items = arrayListOf(SetItemsInputItem(productId, quantity))
        for (offer in insuranceOffers) {
            items.add(SetItemsInputItem(offer.sku, 1, productId))
        }
        return items
    }
}
