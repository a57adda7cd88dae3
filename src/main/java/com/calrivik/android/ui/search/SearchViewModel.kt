/*
 * Drives the search screen: it turns SearchEvent values from the UI into SearchState updates and
 * one-shot SearchEffect navigations, backed by the Wawlabs Kapida search use cases, the cart, the
 * saved keywords and Persona tracking. Three searches can run: a short suggestion query, a paged
 * full search and a category search. Each is a flow collected in viewModelScope, and its Job is
 * kept so that a later event can cancel it. Full search and suggestions share the
 * wawlabsFullSearchCheck flag and searchJob, which together decide whether suggestion results may
 * still reach the state. The basket map in the state is filled from the cart flow started at
 * construction and patched locally after each successful add-to-basket call, while analytics
 * events go out beside searches and cart actions without changing the state.
 */
package com.calrivik.android.ui.search

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.encodeUrl
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.toMD5
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.mapper.wawlabsKapidaMapper
import com.calrivik.android.data.remote.model.output.CategorySuggestion
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.usecase.ClearSearchKeywordUseCase
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetOldSearchKeywordsUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.SaveSearchKeywordUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaCategorySearchUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaFullSearchUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Built through Hilt. getCartUseCase is a plain constructor parameter used only in init, while the
 * two public use cases are also called from handleEvents.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val personaRepository: PersonaRepository,
    private val updateItemsUseCase: UpdateItemsUseCase,
    private val getOldSearchKeywordsUseCase: GetOldSearchKeywordsUseCase,
    private val saveSearchKeywordUseCase: SaveSearchKeywordUseCase,
    private val clearSearchKeywordUseCase: ClearSearchKeywordUseCase,
    private val wawlabsKapidaSearchUseCase: WawlabsKapidaSearchUseCase,
    private val wawlabsKapidaFullSearchUseCase: WawlabsKapidaFullSearchUseCase,
    private val wawlabsKapidaCategorySearchUseCase: WawlabsKapidaCategorySearchUseCase,
    val wawlabsKapidaSearchProductEventUseCase: WawlabsKapidaSearchProductEventUseCase,
    val personaRecommendationUseCase: GetPersonaRecommendationUseCase,
    getCartUseCase: GetCartUseCase,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel<SearchEvent, SearchState, SearchEffect>() {

    /**
     * searchJob holds the latest full search and also gates getSuggestions. categorySearchJob is
     * cancelled by GetSuggestions, FullSearchClicked and LoadMore, so an older category result
     * cannot overwrite newer state.
     */
    private var searchJob: Job? = null
    private var suggestionsJob: Job? = null
    private var categorySearchJob: Job? = null
    /**
     * While true (a full search is waiting for its result), getSuggestions returns at once and
     * drops suggestion results still in flight. The full search's result sets it back to false.
     */
    var wawlabsFullSearchCheck = false
    /**
     * After a product or product-suggestion click, this becomes false and blocks further detail
     * navigation. Nothing in this class sets it back to true, but it is public and can be reset
     * from outside.
     */
    var isNavigate: Boolean = true

    init {
        // Old keywords are requested before the cart flow starts. Both flows are collected in
        // viewModelScope and live as long as the view model.
        loadOldSearchKeywords()
        // Each cart emission updates the state: Success copies the basket map into a new HashMap,
        // so the state does not share the use case's map.
        getCartUseCase().onEach { cartResources ->
            when (cartResources) {
                is GetCartUseCase.GetBasketState.Success -> {
                    setState {
                        copy(
                            isLoading = false,
                            basketMap = HashMap(cartResources.basketMap)
                        )
                    }
                }
                // Both empty-cart states only clear the spinner and leave basketMap as it was.
                GetCartUseCase.GetBasketState.NoProductInBasket,
                GetCartUseCase.GetBasketState.ResponseIsNull -> {
                    setState { copy(isLoading = false) }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each call starts a new collection of the stored keywords, and errors are swallowed by catch.
     */
    fun loadOldSearchKeywords() {
        getOldSearchKeywordsUseCase()
            .onEach { keywords ->
                setState {
                    // Any state other than GetList, or a null list, gives an empty history list.
                    copy(oldSearchList = (keywords as? GetOldSearchKeywordsUseCase.GetOldSearchKeywordsState.GetList)?.list.orEmpty())
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Stores the keyword with its category. The flow's results are not read, and the isLoading set
     * here is cleared only by a later search, suggestion or cart result.
     */
    fun saveSearchKeyword(keyword: String?, categoryId: String?, categoryValue: String?) {
        setState { copy(isLoading = true) }
        saveSearchKeywordUseCase.invoke(keyword, categoryId, categoryValue).launchIn(viewModelScope)
    }

    /**
     * Requests one page of 30 results for the keyword in the given store channel. Callers pass
     * storeId-channel from Session. Setting wawlabsFullSearchCheck before the call blocks
     * getSuggestions until the first emission arrives.
     */
    fun fullSearch(keyword: String?, page: String, storeChannel: String) {
        setState { copy(isLoading = true) }
        wawlabsFullSearchCheck = true
        searchJob = wawlabsKapidaFullSearchUseCase(
            q = keyword.orEmpty(),
            pn = page,
            rpp = "30",
            filter = "",
            filterLocation = storeChannel,
            isFromDashboard = false
        ).onEach { wawlabsKapidaSearchResource ->
            wawlabsFullSearchCheck = false
            // A non-Success emission gives a null result: the product list becomes empty and the
            // total count null, while basketMap keeps its old value.
            val result = wawlabsKapidaSearchResource as? WawlabsKapidaFullSearchUseCase.WawlabsFullSearchState.Success
            setState {
                // productList is replaced, not appended, so the state holds only the latest page.
                // page must be a numeric string, or toInt throws.
                copy(
                    isLoading = false,
                    categories = ArrayList(),
                    productList = result?.wawlabsSearchRes.toProducts(),
                    productTotalCount = result?.wawlabsSearchRes?.res?.firstOrNull()?.total_item_count,
                    basketMap = result?.basketMap ?: basketMap,
                    keyword = keyword,
                    page = page.toInt()
                )
            }
        }.catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches up to 5 products with a category facet while the user types. isLoading is cleared
     * first, even when the call then returns early, which also overrides the loading flag that
     * SearchClicked sets just before calling here.
     */
    fun getSuggestions(keyword: String?, storeChannel: String) {
        setState { copy(isLoading = false) }
        if (wawlabsFullSearchCheck) return
        // Suggestions are only fetched while no full search is running
        if (searchJob?.isCancelled == true || searchJob == null) {
            // searchJob is set only by fullSearch and never set back to null. After a full search
            // completes without being cancelled, this branch is skipped until SearchClicked,
            // ClearOldSearchKeywords or GetOldSearchKeywords cancels the job.
            suggestionsJob = wawlabsKapidaSearchUseCase.invoke(
                q = keyword.orEmpty(),
                pn = "1",
                rpp = "5",
                facet = "category",
                filter = "",
                filterLocation = storeChannel,
            ).onEach { wawlabsKapidaSearchResource ->
                if (wawlabsFullSearchCheck) return@onEach
                // Only an empty keyword clears the list. A null keyword takes the else branch and
                // adds a row whose name is null.
                if (keyword?.isEmpty() == true) {
                    setState { copy(categories = ArrayList()) }
                } else {
                    // A failed or non-Success emission still yields one row, the keyword itself,
                    // and an empty product list.
                    val result = wawlabsKapidaSearchResource as? WawlabsKapidaSearchUseCase.WawlabsSearchState.Success
                    setState {
                        copy(
                            categories = (result?.wawlabsSearchRes?.facet_fields?.category.orEmpty()
                                .map { CategorySuggestion(null, it.name) }).toMutableList().apply {
                                // The typed keyword is added as the last row after the categories.
                                // With rpp "5" the list has at most 6 entries, for example 3
                                // categories give 4 rows.
                                add(
                                    CategorySuggestion(
                                        id = null,
                                        name = keyword
                                    )
                                )
                            },
                            products = result?.wawlabsSearchRes.toProducts()
                        )
                    }
                }
            }
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Maps each UI event to state changes, effects or tracking calls. Events not listed fall to
     * the empty else branch.
     */
    override fun handleEvents(event: SearchEvent) {
        when (event) {
            is SearchEvent.SearchClicked -> {
                // searchJob is cancelled so that the getSuggestions call below passes its job
                // check. A null keyword is sent as an empty string, which clears the suggestion
                // rows.
                setState { copy(isLoading = true) }
                searchJob?.cancel()
                saveSearchKeyword(event.keyword, event.categoryId, event.categoryValue)
                getSuggestions(event.keyword ?: "", "${Session.storeId}-${Session.channel}")
            }
            SearchEvent.BarcodeClicked -> {
                setEffect { SearchEffect.GoToBarcode }
            }
            SearchEvent.SignInClicked -> {
                setEffect { SearchEffect.GoToSignIn }
            }
            SearchEvent.AddNewAddressClicked -> {
                setEffect { SearchEffect.GoToMap }
            }
            SearchEvent.ChangeAddressClicked -> {
                setEffect { SearchEffect.GoToSelectAddress }
            }
            is SearchEvent.GetSuggestions -> {
                // A running category search would set the suggestions to an empty list when it
                // emits, so it is stopped first.
                categorySearchJob?.cancel()
                getSuggestions(event.keyword, "${Session.storeId}-${Session.channel}")
            }
            is SearchEvent.CategorySearchClicked -> {
                // The category search saves a combined label such as "Fruit > apple" as the
                // keyword, with empty category fields.
                searchJob?.cancel()
                saveSearchKeyword(
                    "${event.categoryValue} > ${event.keyword}",
                    "",
                    ""
                )
                val keyword = event.keyword ?: ""
                val categoryValue = event.categoryValue ?: ""
                val storeChannel = "${Session.storeId}-${Session.channel}"
                setState { copy(isLoading = true) }
                // Always fetches page 1 with 30 rows. Only the category value is URL-encoded
                // before being passed as the filter.
                categorySearchJob = wawlabsKapidaCategorySearchUseCase(
                    keyword,
                    "1",
                    "30",
                    categoryValue.encodeUrl(),
                    storeChannel
                ).onEach { wawlabsKapidaSearchResource ->
                    val result = wawlabsKapidaSearchResource as? WawlabsKapidaCategorySearchUseCase.WawlabsCategorySearchState.Success
                    // As in fullSearch, the product list, keyword and page are reset. Here
                    // productTotalCount is left unchanged and wawlabsFullSearchCheck is not
                    // touched.
                    setState {
                        copy(
                            isLoading = false,
                            categories = ArrayList(),
                            productList = result?.wawlabsSearchRes.toProducts(),
                            basketMap = result?.basketMap ?: basketMap,
                            keyword = keyword,
                            page = "1".toInt()
                        )
                    }
                }.catch { }
                    .launchIn(viewModelScope)
            }
            is SearchEvent.FullSearchClicked -> {
                // Both older searches are cancelled before fullSearch starts page 1, so only this
                // query can write productList afterwards.
                setState { copy(isLoading = true) }
                searchJob?.cancel()
                categorySearchJob?.cancel()
                saveSearchKeyword(event.keyword, event.categoryId, "")
                fullSearch(
                    event.keyword ?: "",
                    "1",
                    "${Session.storeId}-${Session.channel}"
                )
                // The search-product event carries the raw keyword and an MD5 of the user id, or
                // null when there is no user. Calling collect() with no action just runs the flow.
                val productReq = SearchProductReq(
                    event.keyword,
                    Session.userId?.toMD5(),
                    "YOUR_WAWLABS_APP_ID",
                    null,
                    "android"
                )
                viewModelScope.launch {
                    wawlabsKapidaSearchProductEventUseCase(productReq).collect()
                }
                // Persona receives a search event even for a null keyword, which is sent as an
                // empty string.
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.search(event.keyword ?: "")
                ).launchIn(viewModelScope)
            }
            is SearchEvent.LoadMore -> {
                // Requests the page after the one stored in the state, using the stored keyword.
                // With page 2 in the state, this asks for "3".
                setState { copy(isLoading = true) }
                searchJob?.cancel()
                categorySearchJob?.cancel()
                fullSearch(
                    currentState.keyword ?: "",
                    (currentState.page + 1).toString(),
                    "${Session.storeId}-${Session.channel}"
                )
            }
            is SearchEvent.ProductClicked -> {
                // Only the first click emits navigation; later clicks do nothing while isNavigate
                // is false.
                if (isNavigate) {
                    setEffect {
                        SearchEffect.GoToProductDetail(event.productId)
                    }
                    isNavigate = false
                }
            }
            is SearchEvent.ProductSuggestionClicked -> {
                if (isNavigate) {
                    setEffect {
                        SearchEffect.GoToProductDetail(event.id)
                    }
                    // The event uses the keyword held in the state, which is the last full or
                    // category search, not the text typed for suggestions.
                    val productReq = SearchProductReq(
                        currentState.keyword,
                        Session.userId?.toMD5(),
                        "YOUR_WAWLABS_APP_ID",
                        null,
                        "android"
                    )
                    viewModelScope.launch {
                        wawlabsKapidaSearchProductEventUseCase(productReq).collect()
                    }
                    isNavigate = false
                }
            }
            is SearchEvent.ClearOldSearchKeywords -> {
                // Cancelling searchJob here also reopens the suggestion path in getSuggestions.
                searchJob?.cancel()
                clearSearchKeywordUseCase().launchIn(viewModelScope)
                loadOldSearchKeywords()
            }
            is SearchEvent.GetOldSearchKeywords -> {
                searchJob?.cancel()
                loadOldSearchKeywords()
            }
            is SearchEvent.AddBasketClicked -> {
                viewModelScope.launch {
                    // The map is copied from the state when the coroutine starts and changed only
                    // after Success. Example: with {A=2}, qty 0 for A gives {}, and qty 3 for B
                    // gives {A=2, B=3}.
                    val map = (currentState.basketMap ?: hashMapOf()).toMutableMap()
                    updateItemsUseCase(
                        arrayListOf(
                            SetItemsInputItem(
                                event.productId,
                                event.qty
                            )
                        ), "basic"
                    ).collect {
                        // Fail and Error clear loading and surface a dialog effect. Any other
                        // state is ignored and leaves the basket untouched.
                        when (it) {
                            is UpdateItemsUseCaseImpl.SetItemsState.Fail -> {
                                setState { copy(isLoading = false) }
                                setEffect { SearchEffect.ShowFail(it.title, it.message) }
                            }
                            is UpdateItemsUseCaseImpl.SetItemsState.Error -> {
                                setState { copy(isLoading = false) }
                                setEffect { SearchEffect.ShowError(it.throwable) }
                            }
                            is UpdateItemsUseCaseImpl.SetItemsState.Success -> {
                                if (event.qty == 0) map.remove(event.productId)
                                else map[event.productId] = event.qty

                                setState {
                                    currentState.copy(
                                        isLoading = false,
                                        basketMap = HashMap(map)
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            is SearchEvent.PersonaAddedToCartEvent -> {
                // Persona cart events are collected without reading their results, so they never
                // touch the state.
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId,
                        recommendedCode = event.recommenderCode
                    )
                ).launchIn(viewModelScope)
            }
            is SearchEvent.PersonaRemovedFromCartEvent -> {
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductRemovedFromCart(
                        productId = event.productId
                    )
                ).launchIn(viewModelScope)
            }
            SearchEvent.ShowKeyboardEvent -> {
                setEffect { SearchEffect.ShowKeyboard }
            }
            SearchEvent.GetPersonaRecommendationEvent -> {
                // The recommendation flow is collected on the IO dispatcher. Each successful
                // emission replaces the recommended title and products.
                viewModelScope.launch(Dispatchers.IO) {
                    personaRecommendationUseCase(recommenderCode = "a4d3d6c00dba8fef457fa893c61fa806", isFromOnline = false).collect { recommendation ->
                        if (recommendation is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) {
                            setState { copy(personaTitle = recommendation.title, forYouList = recommendation.recommendationProducts.orEmpty()) }
                        }
                    }
                }
            }
            is SearchEvent.FacebookAddedToCartEvent -> {
                // The price string is turned into a Double for the add-to-cart event, with the
                // product id and quantity as its single content entry.
                analyticsTracker.trackEvent(
                    FacebookEventParams.addToCartEvent(
                        event.title,
                        event.price.priceToDouble(),
                        "example_store",
                        listOf(ContentValue(event.productId, event.quantity))
                    )
                )
            }
            is SearchEvent.FacebookSearchEvent -> {
                // The search event takes the keyword from the state and lists the product ids,
                // with null ids sent as empty strings.
                analyticsTracker.trackEvent(
                    FacebookEventParams.searchEvent(
                        currentState.keyword ?: "",
                        event.productList.map { it.id ?: "" },
                        "example_store",
                    )
                )
            }
            is SearchEvent.NoteClicked -> {
                setEffect { SearchEffect.GoToNote(event.productId, event.isAssorted) }
            }
            else -> {}
        }
    }

    /**
     * The screen starts in loading. The first cart emission or search result clears it.
     */
    override fun setInitialState(): SearchState = SearchState(
        isLoading = true
    )

    /**
     * Products of the first result page; none when the response or its page content is null.
     */
    private fun WawlabsSearchRes?.toProducts(): List<Product> =
        this?.res?.firstOrNull()?.page_content?.map { wawlabsKapidaMapper(it) }.orEmpty()
}
