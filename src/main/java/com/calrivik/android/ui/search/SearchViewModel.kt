package com.calrivik.android.ui.search

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.encodeUrl
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.toMD5
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.Product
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
     * Holds the latest full-search collection. getSuggestions only runs while this is null or
     * cancelled. A job that finished normally is not cancelled, so it still blocks suggestions.
     */
    private var searchJob: Job? = null
    private var suggestionsJob: Job? = null
    /**
     * Holds the latest category-search collection. It is cancelled before suggestions are fetched,
     * so a late category result cannot clear them.
     */
    private var categorySearchJob: Job? = null
    /**
     * Once true, getSuggestions returns at once and drops suggestion results still in flight. The
     * flag is public and this class never sets it back to false.
     */
    var wawlabsFullSearchCheck = false
    /**
     * One-shot guard so repeated taps emit a single GoToProduct. It is public and this class never
     * sets it back to true.
     */
    var isNavigate: Boolean = true

    init {
        loadOldSearchKeywords()
        getCartUseCase().onEach { cartResources ->
            when (cartResources) {
                is CartResources.Loading -> {
                    setState { copy(loading = true) }
                }
                is CartResources.Success -> {
                    setState {
                        copy(
                            loading = true,
                            basketMap = cartResources.response?.data?.items?.associate {
                                // productId becomes the string key and a null quantity counts as
                                // 0. If a productId repeats, the last item's quantity wins.
                                it.productId.toString() to (it.quantity ?: 0)
                            } as HashMap<String, Int>
                        )
                    }
                }
                is CartResources.Fail -> {
                    setState { copy(loading = false) }
                }
                is CartResources.Error -> {
                    setState { copy(loading = false) }
                }
                is CartResources.Empty -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun loadOldSearchKeywords() {
        getOldSearchKeywordsUseCase()
            .onEach { list -> setState { copy(oldKeywords = list) } }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun saveSearchKeyword(keyword: String?, categoryId: String?, categoryValue: String?) {
        setState { copy(loading = true) }
        saveSearchKeywordUseCase.invoke(keyword, categoryId, categoryValue).launchIn(viewModelScope)
    }

    fun fullSearch(keyword: String?, page: String, storeChannel: String) {
        setState { copy(loading = true) }
        // Set before the request starts so that suggestion emissions arriving during the full
        // search are discarded.
        wawlabsFullSearchCheck = true
        searchJob = wawlabsKapidaFullSearchUseCase(
            keyword = keyword,
            page = page,
            limit = "30",
            fullResult = "true",
            storeChannel = storeChannel,
            initiatedBySuggestion = false
        ).onEach { wawlabsKapidaSearchResource ->
            setState {
                // newProducts is replaced, not appended, so the state holds only the latest page.
                // page must be a numeric string, or toInt throws.
                copy(
                    loading = false,
                    searchSuggestions = ArrayList(),
                    newProducts = wawlabsKapidaSearchResource.data?.products ?: ArrayList(),
                    keyword = keyword,
                    page = page.toInt()
                )
            }
            setEffect { SearchEffect.ClearFocus }
        }.catch { }
            .launchIn(viewModelScope)
    }

    fun getSuggestions(keyword: String?, storeChannel: String) {
        setState { copy(loading = false) }
        if (wawlabsFullSearchCheck) return
        // Suggestions are only fetched while no full search is running
        if (searchJob?.isCancelled == true || searchJob == null) {
            suggestionsJob = wawlabsKapidaSearchUseCase.invoke(
                keyword = keyword,
                page = "1",
                limit = "5",
                type = "category",
                fullResult = "true",
                storeChannel = storeChannel,
            ).onEach { wawlabsKapidaSearchResource ->
                if (wawlabsFullSearchCheck) return@onEach
                // Only an empty keyword clears the list. A null keyword takes the else branch and
                // adds a row whose keyword is null.
                if (keyword?.isEmpty() == true) {
                    setState { copy(searchSuggestions = ArrayList()) }
                } else {
                    setState {
                        copy(
                            searchSuggestions = (wawlabsKapidaSearchResource.data?.categories
                                ?: ArrayList()).apply {
                                // The typed keyword is added as the last row after the categories.
                                // With limit "5" the list has at most 6 entries, for example 3
                                // categories give 4 rows.
                                add(
                                    Product(
                                        keyword = keyword,
                                        categoryId = null,
                                        categoryName = null
                                    )
                                )
                            }
                        )
                    }
                }
            }
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    override fun handleEvents(event: SearchEvent) {
        when (event) {
            is SearchEvent.SearchClicked -> {
                // previousState is filled only when empty, so repeated searches keep the first
                // snapshot.
                setState { copy(loading = true, previousState = previousState ?: currentState) }
                // Cancelled before getSuggestions runs, so its cancelled-job check can pass.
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
                // A running category search would set searchSuggestions to an empty list when it
                // emits, so it is stopped first.
                categorySearchJob?.cancel()
                getSuggestions(event.keyword, "${Session.storeId}-${Session.channel}")
            }
            is SearchEvent.CategorySearchClicked -> {
                searchJob?.cancel()
                // Saved as "category > keyword", for example "Drinks > cola". A null part appears
                // as the text "null" through the string template.
                saveSearchKeyword(
                    "${event.categoryValue} > ${event.keyword}",
                    "",
                    ""
                )
                val keyword = event.keyword ?: ""
                val categoryValue = event.categoryValue ?: ""
                val storeChannel = "${Session.storeId}-${Session.channel}"
                setState { copy(loading = true) }
                categorySearchJob = wawlabsKapidaCategorySearchUseCase(
                    keyword,
                    "1",
                    "30",
                    categoryValue.encodeUrl(),
                    storeChannel
                ).onEach { wawlabsKapidaSearchResource ->
                    setState {
                        copy(
                            loading = false,
                            searchSuggestions = ArrayList(),
                            newProducts = wawlabsKapidaSearchResource.data?.products ?: ArrayList(),
                            keyword = keyword,
                            page = "1".toInt()
                        )
                    }
                }.catch { }
                    .launchIn(viewModelScope)
            }
            is SearchEvent.FullSearchClicked -> {
                setState { copy(loading = true) }
                // Both searches are stopped before a new full search is started, so an older
                // result cannot overwrite the new products.
                searchJob?.cancel()
                categorySearchJob?.cancel()
                saveSearchKeyword(event.keyword, event.categoryId, "")
                fullSearch(
                    event.keyword ?: "",
                    "1",
                    "${Session.storeId}-${Session.channel}"
                )
                // The user id is sent as an MD5 hash, or as null when no user is set.
                val productReq = SearchProductReq(
                    keyword = event.keyword,
                    userId = Session.userId?.toMD5(),
                    "YOUR_WAWLABS_APP_ID",
                    null,
                    "android"
                )
                // collect() only drives the reporting flow. Its result is ignored and does not
                // affect the shown products.
                viewModelScope.launch {
                    wawlabsKapidaSearchProductEventUseCase(productReq).collect()
                }
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.search(event.keyword ?: "")
                ).launchIn(viewModelScope)
            }
            is SearchEvent.LoadMore -> {
                setState { copy(loading = true) }
                searchJob?.cancel()
                categorySearchJob?.cancel()
                // Uses the stored keyword and the next page, for example page 1 becomes "2".
                // Results replace the current list.
                fullSearch(
                    currentState.keyword ?: "",
                    (currentState.page + 1).toString(),
                    "${Session.storeId}-${Session.channel}"
                )
            }
            is SearchEvent.ProductClicked -> {
                if (isNavigate) {
                    setEffect {
                        SearchEffect.GoToProduct(
                            sku = event.sku,
                            productId = event.productId
                        )
                    }
                    isNavigate = false
                }
            }
            is SearchEvent.ProductSuggestionClicked -> {
                if (isNavigate) {
                    setEffect {
                        SearchEffect.GoToProduct(
                            sku = event.sku,
                            productId = event.productId
                        )
                    }
                    val productReq = SearchProductReq(
                        keyword = currentState.keyword,
                        userId = Session.userId?.toMD5(),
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
                    // Snapshot taken before the request. Only a Success result changes it:
                    // quantity 0 removes the product, any other quantity sets it.
                    val map = (currentState.basketMap ?: hashMapOf()).toMutableMap()
                    updateItemsUseCase(
                        arrayListOf(
                            SetItemsInputItem(
                                productId = event.productId,
                                quantity = event.qty
                            )
                        ), "basic"
                    ).collect {
                        // States other than Fail, Error and Success are ignored, so loading stays
                        // as it was for them.
                        when (it) {
                            is UpdateItemsUseCaseImpl.SetItemsState.Fail -> {
                                setState { copy(loading = false) }
                                setEffect { SearchEffect.ShowFail(it) }
                            }
                            is UpdateItemsUseCaseImpl.SetItemsState.Error -> {
                                setState { copy(loading = false) }
                                setEffect { SearchEffect.ShowError(it.throwable) }
                            }
                            is UpdateItemsUseCaseImpl.SetItemsState.Success -> {
                                if (event.qty == 0) map.remove(event.productId)
                                else map[event.productId] = event.qty

                                setState {
                                    currentState.copy(
                                        loading = false,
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
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId,
                        recommenderCode = event.recommenderCode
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
                // The recommendation flow is collected on the IO dispatcher. Each emission
                // replaces personaRecommendation.
                viewModelScope.launch(Dispatchers.IO) {
                    personaRecommendationUseCase().collect { recommendation ->
                        setState { copy(personaRecommendation = recommendation) }
                    }
                }
            }
            is SearchEvent.FacebookAddedToCartEvent -> {
                analyticsTracker.trackEvent(
                    FacebookEventParams.addToCartEvent(
                        name = event.title,
                        price = event.price.priceToDouble(),
                        source = "example_store",
                        contents = listOf(ContentValue(event.productId, event.quantity))
                    )
                )
            }
            is SearchEvent.FacebookSearchEvent -> {
                analyticsTracker.trackEvent(
                    FacebookEventParams.searchEvent(
                        keyword = currentState.keyword ?: "",
                        ids = event.productList.map { it.id ?: "" },
                        source = "example_store",
                    )
                )
            }
            is SearchEvent.NoteClicked -> {
                setEffect { SearchEffect.NoteClickedEffect(event = event) }
            }
            else -> {}
        }
    }

    /**
     * Starts in loading state until the cart flow or a search reports otherwise.
     */
    override fun setInitialState(): SearchState = SearchState(
        loading = true
    )
}
