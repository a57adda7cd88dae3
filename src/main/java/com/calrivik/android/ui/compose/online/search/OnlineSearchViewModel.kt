/*
 * Turns search screen events into state and one-off effects. Field text goes through textChange.
 * Two or more characters cancel the history collector and call performSearch, which restarts the
 * paged search and, on each success, observeSearchResult to read facets, counts and redirects.
 * Shorter text cancels both search jobs and collects the stored history again. Filters live in
 * appliedFilters, change through the filter and filter-detail sheets, and reach the search only as
 * arguments to performSearch, along with the chosen sort. Favourites stream into favList from
 * start and are written through the upsert use case after a sign-in check.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.toMD5
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.data.remote.model.output.toCategories
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.ClearOnlineSearchKeywordUseCase
import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.RemoveOnlineSearchKeywordUseCase
import com.calrivik.android.domain.usecase.SaveOnlineSearchKeywordUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl.GetFavoriteProductsState
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.search.components.SortById
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Drives the online search screen: search history while the field holds fewer than two
 * characters, paged results with sort and filters after that, and favourites on the result list.
 */
@HiltViewModel
class OnlineSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val paginationSearchUseCase: OnlinePaginationSearchUseCase,
    private val saveKeywordUseCase: SaveOnlineSearchKeywordUseCase,
    val removeKeywordUseCase: RemoveOnlineSearchKeywordUseCase,
    private val getKeywordsUseCase: GetOnlineSearchKeywordsUseCase,
    val clearKeywordsUseCase: ClearOnlineSearchKeywordUseCase,
    val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val rioRepository: RioRepository,
    private val personaRepository: PersonaRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val analyticsTracker: AnalyticsTracker,
    private val wawlabsKapidaSearchProductEventUseCase: WawlabsKapidaSearchProductEventUseCase,
    private val getPersonaRecommendationUseCase: GetPersonaRecommendationUseCase,
) : BaseViewModel<OnlineSearchEvent, OnlineSearchViewState, OnlineSearchEffect>() {

    /**
     * Read from the saved state; init uses its searchInput to decide between searching and showing
     * history.
     */
    internal val navigationArgs = OnlineSearchNavigationArgs(savedStateHandle)

    /**
     * Each job holds the running copy of one collector: the paged search, the response observer
     * and the history. Each one is cancelled before it is replaced.
     */
    private var searchJob: Job? = null
    private var searchResultJob: Job? = null
    private var keywordsJob: Job? = null

    init {
        // favList mirrors the stored favourite ids, so the heart on each result reads it.
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives, and each emission replaces favList.
            getUserFavoritesUseCase.invoke().collect { favState ->
                // Only the first "ECOM" channel counts for the online shop.
                if (favState is GetFavoriteProductsState.GetFavProductList) {
                    val ids = favState.list.firstOrNull { it.channel == "ECOM" }?.favorites
                    // A missing ECOM entry or a null favourites list becomes an empty list.
                    setState { copy(favList = ids.orEmpty().toImmutableList()) }
                } else setState { copy(favList = persistentListOf()) }
            }
        }
        // A search term passed in navigation runs at once.
        if (navigationArgs.searchInput.isNotEmpty()) {
            // The field text is set first, so the screen shows the passed term while its search
            // starts.
            setState { copy(query = TextFieldValue(navigationArgs.searchInput)) }
            textChange(navigationArgs.searchInput)
        } else {
            // Otherwise, history loads for the empty field.
            getOldSearchKeywords(currentState.query)
        }
    }

    override fun setInitialState(): OnlineSearchViewState = OnlineSearchViewState()

    /**
     * handleEvent and onViewEvent both forward to setEvent and behave the same.
     */
    fun handleEvent(event: OnlineSearchEvent) = setEvent(event)

    fun onViewEvent(event: OnlineSearchEvent) = setEvent(event)

    /**
     * Two or more characters start a result search; shorter text shows the search history again.
     */
    fun textChange(keyword: String) {
        // For example, "ab" starts a search, while "a" or an empty field shows history.
        if (keyword.length >= 2) {
            // The history no longer shows, so its collector must not write the field any more.
            keywordsJob?.cancel()
            // productsQuery records the searched term, and categoryName is emptied for a typed
            // term.
            setState { copy(productsQuery = keyword, categoryName = "") }
            // Applied filters and a chosen non-default sort carry over to the new term.
            performSearch(keyword, currentState.appliedFilters, sortBy?.let { listOf(it) })
        } else {
            // Stopping both search jobs keeps a late page or response from switching the screen
            // back to results.
            searchJob?.cancel()
            searchResultJob?.cancel()
            setState { copy(state = OnlineSearchStates.DEFAULT, productsQuery = "") }
            getOldSearchKeywords(currentState.query)
        }
    }

    /**
     * Null while the default sort is selected, so the search then sends no sort; callers wrap a
     * non-null value in a one-item list.
     */
    private val sortBy: SortRequestParams?
        get() = currentState.sortBy.takeIf { currentState.selectedSortById != SortById.DEFAULT.id }

    // The typed value is stored along with the history, so the field keeps its text.
    fun getOldSearchKeywords(textFieldValue: TextFieldValue) {
        // Only one history collector runs at a time.
        keywordsJob?.cancel()
        // History comes from the stored preferences; errors end the collector silently and leave
        // state as it was.
        keywordsJob = getKeywordsUseCase(currentState.preferences)
            .onEach { keywordsState ->
                when (keywordsState) {
                    is GetOnlineSearchKeywordsUseCase.GetOnlineSearchKeywordsState.GetOnlineSearchHistory -> {
                        setState {
                            copy(
                                searchHistoryList = keywordsState.searchHistoryList.toImmutableList(),
                                query = textFieldValue,
                            )
                        }
                    }

                    // With no keywords, the history list empties but the field is left alone.
                    GetOnlineSearchKeywordsUseCase.GetOnlineSearchKeywordsState.NoKeyword -> {
                        setState { copy(searchHistoryList = persistentListOf()) }
                    }

                    else -> Unit
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Starts a new paged search, dropping the one still running. The use case's accumulated result
     * is reset first, so pagination starts again for the new query, filters and sort.
     */
    fun performSearch(
        productsQuery: String,
        filters: List<Filter>? = null,
        sortBy: List<SortRequestParams>? = null,
    ) {
        // Both old collectors stop before the reset, so neither writes into the fresh result.
        searchJob?.cancel()
        searchResultJob?.cancel()
        paginationSearchUseCase.resetSearchResult()
        // onEach and catch come before flowOn, so they run on Dispatchers.IO and call setState
        // from there.
        searchJob = paginationSearchUseCase(query = productsQuery, filters = filters, sortBy = sortBy)
            .onEach { searchState ->
                when (searchState) {
                    is OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success -> {
                        setState {
                            copy(
                                isLoading = false,
                                state = OnlineSearchStates.RESULT,
                                pagingProductList = searchState.searchResults,
                            )
                        }
                        // Each success restarts the response observer, which cancels its previous
                        // copy, so only one observer runs.
                        observeSearchResult()
                    }

                    OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.NoProductInSearchUseCase -> {
                        // Only the count drops to 0; pagingProductList is left as it was.
                        setState {
                            copy(isLoading = false, state = OnlineSearchStates.RESULT, totalItemCount = 0)
                        }
                    }

                    is OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Error -> {
                        // An error only stops loading; the screen state and the list stay.
                        setState { copy(isLoading = false) }
                    }
                }
            }
            .catch { setState { copy(isLoading = false) } }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // The first page's response carries the facets, the item count, the share link and any
    // redirect for the query.
    private fun observeSearchResult() {
        searchResultJob?.cancel()
        // Null results are skipped; a failure ends this observer silently.
        searchResultJob = paginationSearchUseCase.getSearchResult()
            .filterNotNull()
            .onEach { response ->
                val redirect = response.redirectDeeplink
                // A redirect only sends the deeplink effect; facets, counts and the share link
                // stay untouched.
                if (!redirect.isNullOrEmpty()) {
                    setEffect { OnlineSearchEffect.RedirectWithDeeplink(redirect) }
                } else {
                    val facets = response.facetFields.orEmpty()
                    // categoryList takes the values of facets whose urlName is c, the same key a
                    // category click filters by. With facet A (urlName c, 3 values) and facet B (2
                    // values), it holds A's 3. A null total leaves filteredProductCount null.
                    setState {
                        copy(
                            filterList = facets.toImmutableList(),
                            categoryList = facets
                                .filter { it.urlName == "c" }
                                .flatMap { it.data.orEmpty() }
                                .toImmutableList(),
                            totalItemCount = response.totalItemCount,
                            filteredProductCount = response.totalItemCount?.toString(),
                            sharedUrl = response.sharedUrl,
                        )
                    }
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    private fun saveKeyword(keyword: String) {
        // The keyword serves as both value and label, and its hashCode as the id, so the same text
        // always gets the same id; failures are swallowed.
        saveKeywordUseCase(keyword, keyword.hashCode().toString(), keyword, currentState.preferences)
            .catch { }
            .launchIn(viewModelScope)
    }

    // Filters currently applied plus inStock=true while the out-of-stock switch is on.
    private fun filtersWithStock(filters: List<Filter>?, isOutOfStockChecked: Boolean): List<Filter>? =
        filters?.toMutableSet()?.apply {
            // A null filter list stays null, so the switch changes nothing then. Otherwise, [c=X]
            // with the switch on becomes [c=X, inStock=true]; with the switch off, the first
            // inStock filter is removed.
            if (isOutOfStockChecked) {
                add(Filter(field = "inStock", values = listOf("true")))
            } else {
                filters.firstOrNull { it.field == "inStock" }?.let { remove(it) }
            }
        }?.toImmutableList()

    override fun handleEvents(event: OnlineSearchEvent) {
        when (event) {
            is OnlineSearchEvent.OnTextChange -> {
                // Texts are compared so that cursor or selection moves, which change the value but
                // not its text, don't restart a search; the new value is stored either way.
                val oldText = currentState.query.text
                setState { copy(query = event.query) }
                if (oldText != event.query.text) textChange(event.query.text)
            }

            OnlineSearchEvent.OnClearText -> {
                // Both search jobs stop, the field and the term empty, and history loads for the
                // empty field.
                searchJob?.cancel()
                searchResultJob?.cancel()
                setState {
                    copy(
                        query = TextFieldValue(""),
                        productsQuery = "",
                        categoryName = "",
                        state = OnlineSearchStates.DEFAULT,
                    )
                }
                getOldSearchKeywords(currentState.query)
            }

            OnlineSearchEvent.ScreenInit -> getOldSearchKeywords(currentState.query)

            OnlineSearchEvent.FirebaseSendScreenEvent -> {
                // Both screen events pass suffixed names; the result screen differs only in its
                // first argument.
                firebaseAnalyticsHelper.setScreenEvent(
                    "Arama".addAnalyticAppSuffix(),
                    "Arama".addAnalyticAppSuffix(),
                )
            }

            OnlineSearchEvent.FirebaseSendResultScreenEvent -> {
                firebaseAnalyticsHelper.setScreenEvent(
                    "Arama Sonuç".addAnalyticAppSuffix(),
                    "Arama".addAnalyticAppSuffix(),
                )
            }

            OnlineSearchEvent.OnSearchClick, OnlineSearchEvent.OnSearchEvent -> {
                // The search itself already runs from text changes; this branch only saves and
                // reports the term, and only for two or more characters. The MD5 user id is null
                // when Session.userId is null.
                val text = currentState.query.text
                if (text.length >= 2) {
                    saveKeyword(text)
                    firebaseAnalyticsHelper.search(text)
                    wawlabsKapidaSearchProductEventUseCase(
                        SearchProductReq(text, Session.userId?.toMD5(), null, "", "android")
                    ).catch { }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
                }
            }

            OnlineSearchEvent.OnBarcodeClick -> setEffect { OnlineSearchEffect.NavigateTonBarcode }

            is OnlineSearchEvent.OnFocusTextField -> {
                setState { copy(isTextFieldFocused = event.isFocused) }
            }

            is OnlineSearchEvent.OnSearchedKeywordClick -> {
                // Keyword and show-all clicks alike fill the field, save the term, and then search
                // or show history by its length.
                setState { copy(query = TextFieldValue(event.keyword)) }
                saveKeyword(event.keyword)
                textChange(event.keyword)
            }

            is OnlineSearchEvent.OnShowAllResultsClick -> {
                setState { copy(query = TextFieldValue(event.keyword)) }
                saveKeyword(event.keyword)
                textChange(event.keyword)
            }

            is OnlineSearchEvent.OnCategoryClick -> {
                // A category click replaces every applied filter, inStock included, with a single
                // c filter and searches the text in the field.
                val filters = listOf(Filter(field = "c", values = listOf(event.categoryName)))
                setState { copy(categoryName = event.categoryName, appliedFilters = filters.toImmutableList()) }
                performSearch(currentState.query.text, filters, sortBy?.let { listOf(it) })
            }

            is OnlineSearchEvent.OnFavoriteClick -> {
                val productId = event.productId
                // Favourites need a signed-in member; otherwise the sign-in dialog opens.
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN ||
                    Session.rioUser?.isAnonymous != false || Session.isNonMemberUser
                ) {
                    setState { copy(showSignInDialog = true) }
                    return
                }
                // favList decides the direction; it is not changed here, only through the
                // favourites collector started in init.
                val isFav = currentState.favList.any { it == productId }
                personaRepository.personaTrackEvent(
                    if (isFav) PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                    else PersonaEventFactory.createProductAddedToFavorites(productId, true)
                ).catch { }.launchIn(viewModelScope)
                // true adds the product, false removes it.
                upsertFavoriteUseCase(productId, !isFav)
                    .onEach { result ->
                        if (result is UpsertFavoriteUseCase.SendFavState.Fail) {
                            // Only a failed upsert changes state, showing the fail sheet with the
                            // returned title and message.
                            setState {
                                copy(
                                    isShowFail = true,
                                    friendlyMessage = FriendlyMessage(result.title, result.message),
                                )
                            }
                        }
                    }
                    .catch { }
                    .launchIn(viewModelScope)
            }

            OnlineSearchEvent.OnShareClick -> setEffect { OnlineSearchEffect.GoToShare }

            OnlineSearchEvent.OnFailModalDismiss -> setState { copy(isShowFail = false, friendlyMessage = null) }

            OnlineSearchEvent.Back -> setEffect { OnlineSearchEffect.Back }

            OnlineSearchEvent.OnSortByClick -> setState { copy(isShowBottomSheet = true) }

            OnlineSearchEvent.OnFilterClick -> {
                setState {
                    copy(isFiltersShow = true, filterAndSortState = OnlineFilterAndSortStates.FILTER)
                }
            }

            OnlineSearchEvent.OnClearOnlineSearchHistory -> {
                // The clear suspends, and the shown list empties only after it returns.
                viewModelScope.launch {
                    clearKeywordsUseCase(currentState.preferences)
                    setState { copy(searchHistoryList = persistentListOf()) }
                }
            }

            is OnlineSearchEvent.OnSortBySelect -> {
                val sortBy = event.sortBy
                // The local sortBy shadows the property, so the new choice goes into the search
                // rather than the stored one; the stock switch is applied to the current filters.
                val filters = filtersWithStock(currentState.appliedFilters, currentState.isOutOfStockChecked)
                // The default sort sends no sort so the search uses its own order.
                performSearch(
                    currentState.query.text,
                    filters,
                    if (sortBy.id != SortById.DEFAULT.id) listOfNotNull(sortBy.sort) else null,
                )
                // State updates after the search starts; performSearch got its values as
                // arguments, so it does not read this update.
                setState {
                    copy(
                        sortBy = sortBy.sort,
                        selectedSortById = sortBy.id,
                        isShowBottomSheet = false,
                        appliedFilters = filters?.toImmutableList(),
                    )
                }
            }

            OnlineSearchEvent.OnBottomSheetDismiss -> {
                setState { copy(isShowBottomSheet = false, isFiltersShow = false) }
            }

            is OnlineSearchEvent.OnOutOfStockCheckedChange -> {
                // The new checked value is passed directly, because state still holds the old one
                // at this point.
                val filters = filtersWithStock(currentState.appliedFilters, event.isChecked)
                setState { copy(isOutOfStockChecked = event.isChecked, appliedFilters = filters?.toImmutableList()) }
                performSearch(currentState.query.text, filters, sortBy?.let { listOf(it) })
            }

            OnlineSearchEvent.OnClearFilters -> {
                // Only state resets here; no search runs until OnApplyFilter.
                setState {
                    copy(
                        appliedFilters = persistentListOf(),
                        checkedFilterDetailIds = persistentListOf(),
                        isOutOfStockChecked = false,
                        isClearedFilters = true,
                        isChangedFilter = true,
                    )
                }
            }

            OnlineSearchEvent.OnApplyFilter -> {
                // isAppliedFilter becomes true only for a non-empty filter list.
                performSearch(currentState.query.text, currentState.appliedFilters, sortBy?.let { listOf(it) })
                setState {
                    copy(
                        isFiltersShow = false,
                        isAppliedFilter = !appliedFilters.isNullOrEmpty(),
                        isClearedFilters = false,
                        isChangedFilter = false,
                    )
                }
            }

            is OnlineSearchEvent.OnNavigateToFilterDetailClick -> {
                val facet = event.facet
                // fields holds all values of the facets named like the tapped one.
                val fields = currentState.filterList
                    .filter { it.name == facet.name }
                    .flatMap { it.data.orEmpty() }
                    .toImmutableList()
                // Facets with a urlName are matched by urlName, the others by field.
                val checkedFilters = currentState.filterList.filter {
                    if (it.urlName.isNullOrEmpty()) it.field == facet.field else it.urlName == facet.urlName
                }.map {
                    Filter(field = it.field.orEmpty(), type = it.type, urlName = it.urlName, stepper = it.stepper)
                }.toImmutableList()
                // Selected values are pre-checked only after some filter has been applied;
                // otherwise the detail opens with nothing checked.
                val selected = fields.filter { it.isSelected }.toImmutableList()
                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER_DETAIL,
                        filterDetailFacet = facet,
                        filterDetailList = fields,
                        checkedFilters = checkedFilters,
                        checkedFilterDetailIds = if (isAppliedFilter) selected else persistentListOf(),
                    )
                }
            }

            OnlineSearchEvent.OnFilterDetailBackClick -> {
                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER,
                        checkedFilterDetailIds = persistentListOf(),
                    )
                }
            }

            OnlineSearchEvent.OnApplyFilterDetail -> {
                val state = currentState
                // The applied filter of the facet being edited is replaced by the new selection.
                val searchFieldName = state.filterDetailFacet?.let {
                    // For example, a facet with urlName c targets field c, while one without a
                    // urlName targets its own field.
                    if (it.urlName.isNullOrEmpty()) it.field else it.urlName
                }
                val filters = state.appliedFilters.orEmpty().toMutableSet().apply {
                    // Only the first applied filter with that field is removed.
                    firstOrNull { it.field == searchFieldName }?.let { remove(it) }
                    // With nothing checked, the facet's filter is just dropped. Otherwise, one
                    // filter is added with the checked names, keyed by the first matched facet's
                    // urlName, or else its field.
                    if (state.checkedFilterDetailIds.isNotEmpty()) {
                        state.checkedFilters?.firstOrNull()?.let { filter ->
                            add(
                                Filter(
                                    field = filter.urlName.takeIf { !it.isNullOrEmpty() } ?: filter.field.orEmpty(),
                                    values = state.checkedFilterDetailIds.map { it.name.orEmpty() },
                                )
                            )
                        }
                    }
                }.toImmutableList()
                performSearch(state.query.text, filters, sortBy?.let { listOf(it) })
                // isAppliedFilter is set to true even when the edit left no filters.
                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER,
                        appliedFilters = filters,
                        checkedFilterDetailIds = persistentListOf(),
                        isAppliedFilter = true,
                        isChangedFilter = true,
                        isClearedFilterDetail = false,
                    )
                }
            }

            OnlineSearchEvent.OnClearFilterDetail -> {
                // Unchecks every shown value but leaves appliedFilters alone; the search changes
                // only on OnApplyFilterDetail.
                setState {
                    copy(
                        checkedFilterDetailIds = persistentListOf(),
                        filterDetailList = filterDetailList.map { it.copy(isSelected = false) }.toImmutableList(),
                        isClearedFilterDetail = true,
                    )
                }
            }

            OnlineSearchEvent.OnClearFilterDetailIds -> {
                setState { copy(checkedFilterDetailIds = persistentListOf()) }
            }

            is OnlineSearchEvent.OnCheckedChange -> {
                // The set keeps each value once and in insertion order, so checking a value twice
                // adds nothing.
                val newList = currentState.checkedFilterDetailIds.toMutableSet().apply {
                    if (event.isChecked) add(event.facetField) else remove(event.facetField)
                }.toImmutableList()
                setState { copy(checkedFilterDetailIds = newList, isChangedFilter = true) }
            }

            is OnlineSearchEvent.OnSelectAllFilterDetails -> {
                // Select all checks the whole detail list, and unticking it clears every check.
                setState {
                    copy(
                        isSelectAllFilterDetails = event.isChecked,
                        checkedFilterDetailIds = if (event.isChecked) filterDetailList else persistentListOf(),
                    )
                }
            }

            is OnlineSearchEvent.OnRemoveSearchedKeyword -> {
                viewModelScope.launch {
                    // Suspends until the removal finishes, then shows the list the use case
                    // returns.
                    val list = removeKeywordUseCase(
                        event.searchInput.value,
                        event.searchInput.id,
                        event.searchInput.value,
                        currentState.preferences,
                    )
                    setState { copy(searchHistoryList = list.toImmutableList()) }
                }
            }

            OnlineSearchEvent.OnKeepShoppingClick -> setEffect { OnlineSearchEffect.NavigateToOnline }

            OnlineSearchEvent.OnSignInClick -> {
                // The dialog closes before the sign-in navigation effect is sent.
                setState { copy(showSignInDialog = false) }
                setEffect { OnlineSearchEffect.NavigateToSignIn }
            }

            OnlineSearchEvent.OnDismissSignInDialog -> setState { copy(showSignInDialog = false) }

            is OnlineSearchEvent.OnProductDetailClick -> {
                setEffect {
                    // The field's current text goes along with the product id and the
                    // recommendation code.
                    OnlineSearchEffect.NavigateToDetail(event.id, currentState.query.text, event.recommendedCode)
                }
            }

            is OnlineSearchEvent.OnFirebaseViewEventSearch -> {
                // A null result list sends nothing. Otherwise, each item becomes a product bundle,
                // and the impression is labelled with the first item's first category name and id,
                // or empty when absent.
                val results = event.searchResult ?: return
                val bundles = results.map { item: WawlabsOnlineResDetail ->
                    firebaseAnalyticsHelper.product(
                        item.id,
                        item.name,
                        item.categories.toCategories().orEmpty().toMutableList(),
                        "",
                        "1",
                        item.price.discountedText.priceToDouble().times(1000),
                        item.brand.orEmpty(),
                    )
                }.toTypedArray()
                firebaseAnalyticsHelper.productImpression(
                    results.firstOrNull()?.categories?.firstOrNull()?.name.orEmpty(),
                    results.firstOrNull()?.categories?.firstOrNull()?.id.orEmpty(),
                    bundles,
                )
            }

            else -> Unit
        }
    }
}
