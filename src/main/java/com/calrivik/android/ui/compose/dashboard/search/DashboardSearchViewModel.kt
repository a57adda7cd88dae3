/*
 * Drives a dashboard product search screen by turning each DashboardSearchEvent into updates of
 * DashboardSearchViewState or into one-shot DashboardSearchEffects. Typing only stores the query.
 * A search click or a history keyword click copies the text into productsQuery, calls
 * searchProducts and saves the keyword in the history under DASHBOARD_SEARCH_KEYWORDS. Sort, stock
 * and facet-filter events change sortBy, appliedFilters or the working checked lists in state; the
 * sort, stock and filter-apply paths then rerun searchProducts. That call sends the query,
 * platform, slot id and a JSON SearchQuery to dashboardSearchUseCase, and
 * WawLabsSearchStateHandler turns each response into state. All flows and delayed steps run in
 * viewModelScope.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.Constant
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.toMD5
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.ProductPromotionDTO
import com.calrivik.android.data.remote.model.output.superapp.SearchQuery
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.ClearOnlineSearchKeywordUseCase
import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase
import com.calrivik.android.domain.usecase.RemoveOnlineSearchKeywordUseCase
import com.calrivik.android.domain.usecase.SaveOnlineSearchKeywordUseCase
import com.calrivik.android.domain.usecase.wawlabs.dashboard.WawLabsDashboardSearchUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.google.gson.Gson
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies the session repository, the four history use cases keyed by
 * DASHBOARD_SEARCH_KEYWORDS, the analytics helper, the product search use case and the
 * search-event use case.
 */
@HiltViewModel
class DashboardSearchViewModel @Inject constructor(
    private val rioRepository: RioRepository,
    private val saveOnlineSearchKeywordUseCase: SaveOnlineSearchKeywordUseCase,
    private val removeOnlineSearchKeywordUseCase: RemoveOnlineSearchKeywordUseCase,
    private val clearOnlineSearchKeywordUseCase: ClearOnlineSearchKeywordUseCase,
    private val getOnlineSearchKeywordsUseCase: GetOnlineSearchKeywordsUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val dashboardSearchUseCase: WawLabsDashboardSearchUseCase,
    private val wawlabsSearchEventUseCase: WawlabsKapidaSearchProductEventUseCase
) : BaseViewModel<DashboardSearchEvent, DashboardSearchViewState, DashboardSearchEffect>() {

    /**
     * The screen starts from the default-constructed state, with no query, results, sort or
     * filters.
     */
    override fun setInitialState(): DashboardSearchViewState = DashboardSearchViewState()

    /**
     * Every screen event enters here. Several branches call setState and then read currentState
     * straight away, so they depend on the update already being visible at that point.
     */
    override fun handleEvents(event: DashboardSearchEvent) {
        when (event) {
            DashboardSearchEvent.OnClearText -> {
                // Only the text is emptied here; the selection and composition of the
                // TextFieldValue are kept, and the next setState drops the results.
                setState { copy(query = query.copy(text = "")) }
                setState {
                    copy(
                        productList = persistentListOf(),
                        productsQuery = "",
                        filterList = persistentListOf(),
                        state = DashboardSearchState.DEFAULT
                    )
                }
            }

            // Results are reset before the length check, so a one-character query ends with an
            // empty list and neither searches nor saves.
            DashboardSearchEvent.OnSearchClick -> {
                setState {
                    copy(
                        productList = persistentListOf(),
                        productsQuery = "",
                        filterList = persistentListOf(),
                        state = DashboardSearchState.DEFAULT
                    )
                }

                // Example: "a" stops here, while "ab" is copied into productsQuery, searched and
                // saved.
                if (currentState.query.text.length >= 2) {
                    setState { copy(productsQuery = query.text) }

                    if (currentState.productsQuery.isNotEmpty()) searchProducts()

                    // The keyword is passed as both value and label, and its id is text.hashCode()
                    // as a string, so equal texts always get equal ids.
                    saveOnlineSearchKeywordUseCase(
                        currentState.query.text,
                        currentState.query.text.hashCode().toString(),
                        currentState.query.text,
                        Constant.PreferencesKeys.DASHBOARD_SEARCH_KEYWORDS
                    ).launchIn(viewModelScope)
                }
            }


            // distinctUntilChanged on the plain text means cursor or selection moves, which keep
            // the text, trigger nothing. Texts of two or more characters clear the product list,
            // and shorter ones reload the history filtered against the current query.
            DashboardSearchEvent.ScreenInit -> {
                state.mapNotNull { it.query.text }
                    .distinctUntilChanged()
                    .onEach { text ->
                        if (text.length >= 2) {
                            setState { copy(productList = persistentListOf()) }
                        } else {
                            getOldSearchKeywords(currentState.query)
                        }
                    }
                    .launchIn(viewModelScope)
            }

            // After a 150 ms pause the stored history is cleared, and only then is the shown list
            // emptied.
            DashboardSearchEvent.OnClearOnlineSearchHistory -> {
                viewModelScope.launch {
                    delay(150)
                    clearOnlineSearchKeywordUseCase(
                        Constant.PreferencesKeys.DASHBOARD_SEARCH_KEYWORDS
                    )
                    setState { copy(searchHistoryList = persistentListOf()) }
                }
            }

            DashboardSearchEvent.OnBottomSheetDismiss -> {
                setState {
                    // Both the sort and the filter sheet report their dismissal here.
                    copy(
                        isShowBottomSheet = false,
                        isFiltersShow = false,
                        isLoading = false
                    )
                }
            }

            is DashboardSearchEvent.OnTextChange -> {
                // Results are dropped only when the text itself changes; a new cursor position
                // keeps the current list.
                setState {
                    copy(
                        query = event.query,
                        productList = if (event.query.text != query.text) persistentListOf() else productList
                    )
                }
            }

            is DashboardSearchEvent.Back -> setEffect { DashboardSearchEffect.Back }

            is DashboardSearchEvent.OnSearchedKeywordClick -> {
                // A history keyword restarts the search from a clean result state, just like a
                // search click.
                val keyword = event.keyword

                setState {
                    copy(
                        productList = persistentListOf(),
                        productsQuery = "",
                        filterList = persistentListOf(),
                        state = DashboardSearchState.DEFAULT
                    )
                }

                // a selected category path searches with the part after the first '>'
                val separatorIndex = keyword.indexOf('>')
                // Example: "Food > Fruit" has '>' at 5, so substring(6) gives " Fruit", trimmed to
                // "Fruit". "Fruit>" has nothing after '>', so the whole keyword is used, and
                // "Milk" has no '>' and is used as is.
                val searchedKeyword = if (separatorIndex != -1 && separatorIndex + 1 < keyword.length) {
                    keyword.substring(separatorIndex + 1).trim()
                } else {
                    keyword
                }

                // Both fields are set because searchProducts reads query.text, not productsQuery.
                setState {
                    copy(
                        productsQuery = searchedKeyword,
                        query = query.copy(text = searchedKeyword)
                    )
                }

                // Unlike a search click, this path searches with no two-character minimum.
                searchProducts()

                if (keyword.contains(">")) {
                    saveOnlineSearchKeywordUseCase.invoke(
                        keyword,
                        keyword.hashCode().toString(),
                        keyword,
                        Constant.PreferencesKeys.DASHBOARD_SEARCH_KEYWORDS
                    ).launchIn(viewModelScope)
                }
                else {
                    saveOnlineSearchKeywordUseCase.invoke(
                        currentState.query.text,
                        currentState.query.text.hashCode().toString(),
                        currentState.query.text,
                        Constant.PreferencesKeys.DASHBOARD_SEARCH_KEYWORDS
                    ).launchIn(viewModelScope)
                }
            }

            is DashboardSearchEvent.OnProductDetailClick -> {
                // The handler is built with this view model and the event and then invoked, and
                // its result must be a DashboardSearchEffect for the cast to succeed.
                setEffect { ProductDetailClickHandler(this, event)() as DashboardSearchEffect }
            }

            is DashboardSearchEvent.OnRemoveSearchedKeyword -> {
                viewModelScope.launch {
                    // The use case returns the keywords left after the removal, and that list
                    // replaces the shown history.
                    val keywords = removeOnlineSearchKeywordUseCase(
                        event.searchInput.value,
                        event.searchInput.id,
                        event.searchInput.value,
                        Constant.PreferencesKeys.DASHBOARD_SEARCH_KEYWORDS
                    )
                    // Newest first, as the history is shown when loaded.
                    setState { copy(searchHistoryList = keywords.reversed().toImmutableList()) }
                }
            }

            is DashboardSearchEvent.OnServiceChange -> {
                // SLOT and ONLINE set both the channel and the platform name; any other channel
                // leaves state as it is, but the search below still runs.
                when (event.searchChannel) {
                    SearchServiceChannels.SLOT -> {
                        setState {
                            copy(
                                searchChannel = SearchServiceChannels.SLOT,
                                platformName = "kapida"
                            )
                        }
                    }

                    SearchServiceChannels.ONLINE -> {
                        setState {
                            copy(
                                searchChannel = SearchServiceChannels.ONLINE,
                                platformName = "ECOM".lowercase()
                            )
                        }
                    }

                    else -> {}
                }

                searchProducts()
            }

            is DashboardSearchEvent.OnFirebaseViewEventProduct -> {
                // Null entries are skipped. The price is the parsed discounted price times 1000,
                // so a parsed 12.5 gives 12500.0, and a missing or null-parsed price gives 0.0.
                // Category is an empty list, quantity "1" and the other strings are empty.
                val products = event.productList.mapNotNull { model ->
                    model?.let {
                        firebaseAnalyticsHelper.product(
                            it.id.orEmpty(),
                            it.name.orEmpty(),
                            mutableListOf<Category>(),
                            "",
                            "1",
                            it.discountedPriceStr?.priceToDouble()?.times(1000) ?: 0.0,
                            ""
                        )
                    }
                }.toTypedArray()

                // All mapped products are reported as one impression batch with empty list id and
                // name.
                firebaseAnalyticsHelper.productImpression("", "", products)
            }

            DashboardSearchEvent.OnBarcodeClick -> setEffect { DashboardSearchEffect.NavigateToBarcodeScreen }
            is DashboardSearchEvent.OnFocusTextField -> {
                setState { copy(isTextFieldFocused = event.isFocused) }
            }

            // Only opens the sort sheet; nothing is searched until a sort is selected.
            DashboardSearchEvent.OnSortByClick -> setState {
                copy(
                    isShowBottomSheet = true
                )
            }

            is DashboardSearchEvent.OnSortBySelect -> {
                setState {
                    // The sheet closes, and both the selected id and its sort request are kept.
                    copy(
                        isShowBottomSheet = false,
                        selectedSortById = event.sortBy.id,
                        sortBy = event.sortBy.sort
                    )
                }
                // Reruns the search so the new sortBy goes into the request.
                searchProducts()
            }

            is DashboardSearchEvent.OnOutOfStockCheckedChange -> {
                // When appliedFilters is null the result stays null, so checking adds no stock
                // filter, though isAppliedFilter still follows the checkbox.
                val updatedFilters = currentState.appliedFilters?.toMutableSet()?.apply {
                    if (event.isChecked) {
                        this.add(
                            Filter(
                                field = "inStock",
                                values = listOf("true")
                            )
                        )
                    } else {
                        // Unchecking removes the first applied filter whose field is "inStock".
                        val filterToRemove = currentState.appliedFilters?.find { it.field == "inStock" }
                        if (filterToRemove != null) {
                            this.remove(filterToRemove)
                        }
                    }
                }
                setState {
                    copy(
                        appliedFilters = updatedFilters?.toImmutableList(),
                        isAppliedFilter = event.isChecked
                    )
                }
                // The search runs with the updated appliedFilters right away.
                searchProducts()
            }

            // Opens the filter sheet at its top level, the facet list.
            DashboardSearchEvent.OnFilterClick -> {
                setState {
                    copy(
                        isFiltersShow = true,
                        filterAndSortState = OnlineFilterAndSortStates.FILTER
                    )
                }
            }

            // After 100 ms only the "inStock" filter is dropped, and other applied filters stay.
            // No search is run here.
            DashboardSearchEvent.OnClearFilters -> {
                viewModelScope.launch {
                    delay(100)
                    setState { copy(isAppliedFilter = false) }
                    setState {
                        copy(
                            appliedFilters = currentState.appliedFilters?.filter { it.field != "inStock" }
                                ?.toImmutableList()
                        )
                    }
                }
            }

            is DashboardSearchEvent.OnNavigateToFilterDetailClick -> {

                // Collects every value entry from each filter whose name equals the tapped facet's
                // name.
                val facetFieldList = currentState.filterList
                    .filter { it.name == event.facet.name }
                    .flatMap { it.data.orEmpty() }
                    .toImmutableList()

                // Selected entries are carried into the working checked list only while a filter
                // is applied; otherwise that list starts empty.
                val selectedFacetField = facetFieldList
                    .let { list -> list.filter { it.isSelected } }
                    .toImmutableList()
                    .let { list ->
                        if (currentState.isAppliedFilter) {
                            list
                        } else {
                            persistentListOf()
                        }
                    }

                // A facet with a urlName is matched by urlName, and one without is matched by
                // field.
                val appliedFilters = currentState.filterList
                    .filter {
                        if (!it.urlName.isNullOrEmpty()) {
                            it.urlName == event.facet.urlName
                        } else {
                            it.field == event.facet.field
                        }
                    }
                    .map {
                        // These filters carry type, field, urlName and stepper only, with no
                        // values from this step.
                        Filter(
                            type = it.type.orEmpty(),
                            field = it.field.orEmpty(),
                            urlName = it.urlName.orEmpty(),
                            stepper = it.stepper
                        )
                    }
                    .toImmutableList()

                val checkedFacetFilters = facetFieldList
                    .filter { it.isSelected }
                    .toImmutableList()

                // Switches the sheet to the detail page, with its values, the pre-checked entries
                // and the facet itself.
                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER_DETAIL,
                        checkedFilters = appliedFilters,
                        checkedFilterDetailIds = selectedFacetField,
                        filterDetailList = facetFieldList,
                        filterDetailFacet = event.facet
                    )
                }
            }

            // Going back to the facet list drops the working selection and keeps the detail list.
            DashboardSearchEvent.OnFilterDetailBackClick -> {
                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER,
                        checkedFilterDetailIds = persistentListOf()
                    )
                }
            }

            // After 100 ms the working selection and the checked filters are emptied, and every
            // detail entry is marked unselected.
            DashboardSearchEvent.OnClearFilterDetail -> {
                viewModelScope.launch {
                    delay(100)
                    setState {
                        copy(
                            checkedFilterDetailIds = persistentListOf(),
                            checkedFilters = persistentListOf()
                        )
                    }
                    setState {
                        copy(
                            filterDetailList = currentState.filterDetailList.map {
                                it.copy(isSelected = false)
                            }.toImmutableList()
                        )
                    }
                }
            }

            // Empties the working selection without leaving the detail page.
            DashboardSearchEvent.OnClearFilterDetailIds -> {
                setState { copy(checkedFilterDetailIds = persistentListOf()) }
            }

            is DashboardSearchEvent.OnSelectAllFilterDetails -> {
                // Select all only records the flag; the checked list is left as it is.
                setState {
                    copy(
                        isAppliedFilter = event.isChecked
                    )
                }
            }

            // The working checked list becomes the facet's applied filter and the search runs
            // with it; the checked list is then emptied, along with the detail list.
            DashboardSearchEvent.OnApplyFilterDetail -> {
                viewModelScope.launch {
                    delay(100)
                    // This runs before the reset below, so it still sees the checked list and the
                    // detail list.
                    ApplyFiltersCoroutine(this@DashboardSearchViewModel)
                    setState {
                        copy(
                            filterAndSortState = OnlineFilterAndSortStates.FILTER,
                            checkedFilterDetailIds = persistentListOf(),
                            filterDetailList = persistentListOf()
                        )
                    }
                }
            }

            is DashboardSearchEvent.OnCheckedChange -> {
                // Passing through a set drops duplicates and keeps insertion order. Checking an
                // entry twice leaves one copy, and unchecking removes the equal entry.
                val updatedList = if (event.isChecked) {
                    val newId = event.facetField
                    currentState.checkedFilterDetailIds.toMutableSet()
                        .apply {
                            add(newId)
                        }
                        .toImmutableList()
                } else {
                    val newId = event.facetField
                    currentState.checkedFilterDetailIds.toMutableSet()
                        .apply {
                            remove(newId)
                        }
                        .toImmutableList()
                }

                // The new working list replaces the old one in one update.
                setState { copy(checkedFilterDetailIds = updatedList) }

                // A checked value changes the filter selection, which the apply button reads.
                setState { copy(isChangedFilter = true) }
            }

            // After 100 ms the sheet closes and returns to its top page, and the search reruns
            // with the current appliedFilters.
            DashboardSearchEvent.OnApplyFilter -> {
                viewModelScope.launch {
                    delay(100)
                    setState {
                        copy(isFiltersShow = false, filterAndSortState = OnlineFilterAndSortStates.FILTER)
                    }
                    searchProducts()
                }
            }

            // Sharing is left to the screen through a one-shot effect.
            DashboardSearchEvent.OnShareClick -> {
                setEffect { DashboardSearchEffect.GoToShare }
            }
        }
    }

    /**
     * True only when the repository reports SIGNED_IN and the session user exists, is not
     * anonymous and is not a non-member. Every other case returns false.
     */
    internal fun checkLoginStatus(): Boolean {
        if (rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN) {
            val rioUser = Session.rioUser
            if (rioUser != null && !rioUser.isAnonymous && !Session.isNonMemberUser) {
                return true
            }
        }
        return false
    }

    /**
     * Each call starts a collection of the stored history, and every emitted list is passed with
     * this view model and the given text field value to OnlineSearchKeywordsHandler.
     */
    internal fun getOldSearchKeywords(textFieldValue: TextFieldValue) {
        getOnlineSearchKeywordsUseCase(Constant.PreferencesKeys.DASHBOARD_SEARCH_KEYWORDS)
            .onEach { keywords ->
                OnlineSearchKeywordsHandler(keywords, this, textFieldValue)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The request holds the query text, the MD5 of the user id (null when there is no user), one
     * of two fixed event ids chosen by the flag, an empty field and the platform "android".
     */
    internal fun onSearchEvent(useFirstEventId: Boolean) {
        val request = SearchProductReq(
            currentState.query.text,
            Session.userId?.toMD5(),
            if (useFirstEventId) "KNZWB-2017681396" else "KNZWB-293444214",
            "",
            "android"
        )
        // The call runs on IO, and errors are swallowed and emissions ignored, so it never changes
        // state.
        wawlabsSearchEventUseCase(request)
            .flowOn(Dispatchers.IO)
            .catch { }
            .onEach { }
            .launchIn(viewModelScope)
    }

    /**
     * Reads everything from currentState at call time, so callers must update sort, filters or
     * text before calling.
     */
    internal fun searchProducts() {
        val queryText = currentState.query.text
        val platformName = currentState.platformName
        // Example: store id 42 gives "42-SLOT", and a null store id gives "null-SLOT" through the
        // string template.
        val slotId = "${Session.storeId}-SLOT"

        // The sort list holds at most one entry, the last selected sort.
        val sortList = ArrayList<SortRequestParams>()
        if (currentState.sortBy != null) {
            sortList.add(currentState.sortBy!!)
        }

        // Null appliedFilters are sent as an empty filter list.
        val searchQuery = SearchQuery(
            currentState.query.text,
            sortList,
            currentState.appliedFilters?.toList() ?: emptyList()
        )
        // The query, sort and filters are sent as one JSON string beside the plain query text.
        val searchQueryJson = Gson().toJson(searchQuery)

        // flowOn(Dispatchers.IO) sits after onStart and onEach, so the request and both setState
        // paths run on the IO dispatcher.
        dashboardSearchUseCase(queryText, platformName, slotId, searchQueryJson)
            .onStart {
                // Before the first response the old results are cleared and loading is shown.
                setState {
                    copy(
                        productList = persistentListOf(),
                        isLoading = true
                    )
                }
            }
            .onEach { response ->
                // The handler fills the results and sends the search event for the answering
                // channel.
                WawLabsSearchStateHandler(response, this)
            }
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * An empty promotion with blank strings, zero numbers and one null field.
     */
    internal val defaultPromotion = ProductPromotionDTO("", "", "", "", "", 0L, 0L, "", 0, "", "", null, "")
}
