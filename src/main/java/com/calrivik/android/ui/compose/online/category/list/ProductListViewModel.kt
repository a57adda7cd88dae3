/*
 * Drives a product listing screen. On creation it either loads a campaign's items, or builds the
 * category filters (plus any carried by a deeplink) and starts a paginated search. For
 * "categories" listings it also loads the category tree's details. UI events arrive through
 * handleEvents, which updates the view state with setState, emits one-off effects for navigation,
 * and re-runs searchProducts whenever the sort, stock or filter choices change. Each successful
 * search emission starts observeSearchResult for the item count and facets and calls
 * getPersonaRecommendation. searchJob and searchResultJob hold the running collections so that a
 * newer search replaces the older one.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.toCategories
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetTreeByIdUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.superapp.GetCampaignItemsUseCase
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import kotlinx.coroutines.Job
import com.calrivik.android.ui.compose.online.collections.DeeplinkFilterData
import com.calrivik.android.ui.compose.online.search.components.SortById
import com.google.gson.Gson
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * getCampaignItemsUseCase and gson are plain constructor parameters, not properties, so they can
 * only be used inside init; every other dependency is kept for the event handlers.
 */
@HiltViewModel
class ProductListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onlinePaginationSearchUseCase: OnlinePaginationSearchUseCase,
    internal val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    getCampaignItemsUseCase: GetCampaignItemsUseCase,
    private val getTreeByIdUseCase: GetTreeByIdUseCase,
    private val rioRepository: RioRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val personaRepository: PersonaRepository,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase,
    gson: Gson,
) : BaseViewModel<ProductListEvent, ProductListViewState, ProductListEffect>() {
    /**
     * Built from the navigation arguments in savedStateHandle. categoryId selects the mode
     * ("campaigns", "categories", "Marka" or another field name), and together with selectedItemId
     * it forms the listing's own Filter, e.g. field "categories", values ["123"].
     */
    internal val args: ProductListArgs = ProductListArgs(savedStateHandle)
    /**
     * Set once in init from args.collectionData and read only there; it stays null when there is
     * no collection data or the JSON cannot be parsed.
     */
    private var deeplinkFilterData: DeeplinkFilterData? = null
    /**
     * Collection of onlinePaginationSearchUseCase.getSearchResult(), cancelled and replaced on
     * each successful search emission so only one collector writes the counts and facets.
     */
    private var searchResultJob: Job? = null
    /**
     * The running search collection; searchProducts cancels it before starting the next query.
     */
    private var searchJob: Job? = null
    init {
        args.collectionData?.let {
            // runCatching turns malformed JSON into null, so a bad deeplink only means no extra
            // filters and no initial sort instead of a crash in init.
            deeplinkFilterData = runCatching { gson.fromJson(it, DeeplinkFilterData::class.java) }.getOrNull()
        }
        // Campaign listings use selectedItemId as the campaign id and never run the paginated
        // search, so pagingProductList stays untouched on this path.
        if (args.categoryId == "campaigns") {
            getCampaignItemsUseCase(args.selectedItemId)
                .flowOn(Dispatchers.IO)
                .onStart {
                    // isLoading is cleared on the first emission whatever its kind, so the Error
                    // case below still ends the loading state.
                    setState { copy(isLoading = true) }
                }
                .onEach { result ->

                    setState { copy(isLoading = false) }
                    // The Error result changes nothing beyond isLoading, and the catch further
                    // down swallows exceptions, so a failed flow simply ends without any message.
                    when (result) {

                        is GetCampaignItemsUseCase.GetCampaignItemsState.Success -> {
                            // A null title becomes an empty string and null items an empty list,
                            // so the screen always gets non-null values.
                            setState {
                                copy(
                                    isCampaignItemsFetched = true,
                                    title = result.title.orEmpty(),
                                    productList = result.items.orEmpty().toImmutableList()
                                )
                            }
                        }

                        is GetCampaignItemsUseCase.GetCampaignItemsState.Fail -> {
                            // The use case's title and message are passed through unchanged to the
                            // fail modal.
                            setState {
                                copy(showFail = true, friendlyMessage = FriendlyMessage(title = result.title, message = result.message))
                            }
                        }

                        // isNoResult is the only flag set here; the title and product list keep
                        // their initial values.
                        GetCampaignItemsUseCase.GetCampaignItemsState.NoResult -> {
                            setState { copy(isNoResult = true) }
                        }

                        is GetCampaignItemsUseCase.GetCampaignItemsState.Error -> Unit
                    }
                }
                .catch { }
                .launchIn(viewModelScope)

        } else {
            // Starts from the state's appliedFilters copied into a mutable set. If that value is
            // null, the whole block yields null and the search runs without any filter, not even
            // the listing's own.
            val filters = kotlin.run {

                // In init this reads the state produced by setInitialState, since no setState has
                // run on this path yet.
                val mutableFilterList =  currentState.appliedFilters?.toMutableSet()

                if(mutableFilterList != null){
                    // For brand ("Marka") listings only the brand filter is added; the deeplink's
                    // extra filters are read only in the else branch.
                    if(args.categoryId == "Marka"){
                        val object2 = Filter(field = args.categoryId, values = listOf(args.selectedItemId))
                        mutableFilterList.add(object2)
                        currentState.defaultFilters
                        val object1 = Filter(field = args.categoryId, values = listOf(args.selectedItemId))
                        mutableFilterList.add(object1)
                    }else{
                        currentState.defaultFilters
                        // e.g. categoryId "categories" with selectedItemId "123" adds Filter(field
                        // = "categories", values = ["123"]).
                        val object1 = Filter(field = args.categoryId, values = listOf(args.selectedItemId))
                        mutableFilterList.add(object1)
                        // Extra filters carried by the deeplink; pairs without a field or values are skipped
                        deeplinkFilterData?.filters?.forEach { pair ->
                            if(pair.first.isNullOrEmpty() == false && pair.second.isNullOrEmpty() == false){
                                mutableFilterList.add(
                                    Filter(
                                        field = pair.first,
                                        values = pair.second
                                    )
                                )
                            }
                        }
                    }

                }

                mutableFilterList
            }?.toList()

            // The deeplink sort is a pair: first is the field to sort on, second the order, which
            // is also stored below as selectedSortById.
            val sortField = deeplinkFilterData?.sort?.first
            val sortName = deeplinkFilterData?.sort?.second
            // Both parts must be present; with only one of them, sorting is null and the search
            // uses the default ordering. The type "float" and child "discounted" are fixed for
            // every deeplink sort.
            val sorting = if (sortField.isNotNull() && sortName.isNotNull()) {
                listOf(
                    SortRequestParams(
                        field = sortField,
                        type = "float",
                        order = sortName,
                        child = "discounted"
                    )
                )
            } else null
            // Only a deeplink sets an initial selectedSortById; otherwise it keeps its initial
            // value.
            if (deeplinkFilterData.isNotNull()) {
                setState {
                    copy(
                        selectedSortById = sortName,
                        appliedFilters = filters?.toImmutableList()
                    )
                }
            }
            val hids = args.hids

            // The search is given the local filters and sorting directly, so starting it before
            // appliedFilters is stored at the next step does not change the query.
            searchProducts(filters, sorting, hids)

            // Stores the same filters the search used so later events (sort, stock, filter detail)
            // build on them. Without a deeplink this is the only place they are saved.
            setState {
                copy(appliedFilters = filters?.toImmutableList())
            }



        }
        // A separate if, not an else branch, so a "categories" listing runs both the search above
        // and this tree load. This load's onStart sets isLoading again and its first emission
        // clears it.
        if (args.categoryId == "categories") {
            getTreeByIdUseCase(args.selectedItemId)
                .flowOn(Dispatchers.IO)
                .onStart { setState { copy(isLoading = true) } }
                .onEach { result ->
                    setState { copy(isLoading = false) }
                    when(result){
                        is GetTreeByIdUseCase.GetTreeByIdState.Success -> {
                            setState {
                                // Only the tree's details are kept; a null tree clears details to
                                // null.
                                copy(details = result.tree?.details)
                            }
                        }
                        is GetTreeByIdUseCase.GetTreeByIdState.Fail -> {
                            setState {
                                // Same fail modal as the campaign path, filled from this use
                                // case's title and message.
                                copy(showFail = true, friendlyMessage = FriendlyMessage(title = result.title, message = result.message))
                            }
                        }
                        GetTreeByIdUseCase.GetTreeByIdState.NoResult -> {
                            setState { copy(isNoResult = true) }
                        }
                        is GetTreeByIdUseCase.GetTreeByIdState.Error -> Unit
                    }
                }
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Also called from the sort, stock and filter events with the filters they built. A null
     * sorting means the default ordering, and hids is passed to the use case and to the
     * recommendation request.
     */
    internal fun searchProducts(
        filters: List<Filter>?,
        sorting: List<SortRequestParams>? = null,
        hids: String? = null
    ) {
        // The use case's accumulated result is reset before each new query, so pagination restarts
        // for the new filters and sort. The previous query is cancelled, so its results cannot
        // arrive after the new ones.
        searchJob?.cancel()
        onlinePaginationSearchUseCase.resetSearchResult()
        searchJob = viewModelScope.launch {
            // Collected inside searchJob, so cancelling the job stops both the paging emissions
            // and the follow-up calls below; Error emissions are ignored.
            onlinePaginationSearchUseCase(filters = filters, sortBy = sorting, hids = hids).collect {
                when (it) {
                    is OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success -> {
                        // The whole paging list is replaced by the use case's results, and
                        // isNoResult is reset so an earlier empty search no longer shows.
                        setState { copy(pagingProductList = it.searchResults, isNoResult = false) }
                        // Restarts the observer on every successful emission; observeSearchResult
                        // cancels its previous job first, so collectors do not pile up.
                        observeSearchResult()
                        // This runs on every successful emission, so each search collected triggers
                        // another recommendation request.
                        getPersonaRecommendation(hids)
                    }

                    OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.NoProductInSearchUseCase -> {
                        // totalItemCount is zeroed here because observeSearchResult ignores a
                        // count of 0 and would otherwise leave the previous search's count on
                        // screen.
                        setState { copy(isNoResult = true, totalItemCount = 0) }
                    }

                    is OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Error -> Unit
                }
            }
        }
    }

    // The first page's response carries the facets and the item count of the search.
    private fun observeSearchResult() {
        // Cancelling first keeps a single collector, so an older search's result cannot overwrite
        // the counts of the newer one.
        searchResultJob?.cancel()
        searchResultJob = onlinePaginationSearchUseCase.getSearchResult()
            .onEach { searchResultModel ->
                if (searchResultModel != null && searchResultModel.totalItemCount != 0) {
                    setState {
                        copy(
                            totalItemCount = searchResultModel.totalItemCount,
                            filteredProductCount = searchResultModel.totalItemCount?.toString(),
                            filterList = searchResultModel.facetFields.orEmpty().toImmutableList()
                        )
                    }
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    // Recommendations are only requested for category listings or when hids are present
    internal fun getPersonaRecommendation(hids: String?) {
        // A null hids is sent as an empty recommenderCode, which only happens for "categories"
        // listings.
        if (args.categoryId == "categories" || !hids.isNullOrEmpty()) {
            // These collections are not tracked in a Job, so each call adds one more; the last
            // Success to arrive decides the shown recommendations.
            personaRecommendationUseCase(
                categoryId = args.selectedItemId,
                recommenderCode = hids ?: ""
            )
                .onEach { result ->
                    if (result is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) setState {
                        copy(
                            personaRecommendationItems = result.recommendationProducts.toImmutableList(),
                            personaTitle = result.title,
                            recommendationCode = hids
                        )
                    }
                }
                .catch { }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    // The selected sort option's request, or null for the default ordering.
    private fun selectedSorting(): List<SortRequestParams>? =
        currentState.selectedSortBy?.sort?.takeIf { currentState.selectedSortById != SortById.DEFAULT.id }?.let { listOf(it) }

    /**
     * The state every field starts from, including the appliedFilters and defaultFilters that init
     * and OnClearFilters read.
     */
    override fun setInitialState(): ProductListViewState {
        return ProductListViewState()
    }

    /**
     * Each branch either changes view state, sends a one-off effect, starts a new search, or sends
     * analytics. The search-related branches build their filter set from currentState before
     * calling searchProducts.
     */
    override fun handleEvents(event: ProductListEvent) {
        when (event) {
            ProductListEvent.Back -> {
                // Navigation is sent as an effect so it happens once instead of being replayed
                // from state.
                setEffect(BackAction)
            }

            ProductListEvent.OnFilterClick -> {
                // Opening the filter sheet always starts on the top-level filter list, not on a
                // facet's detail.
                setState { copy(isFiltersShow = true, filterAndSortState = OnlineFilterAndSortStates.FILTER) }
            }

            ProductListEvent.OnSortByClick -> {
                setState { copy(showSortModal = true) }
            }

            ProductListEvent.OnDismissSignInDialog -> {
                setState { copy(showSignInDialog = false) }
            }

            ProductListEvent.OnSignInClick -> {
                setState { copy(showSignInDialog = false) }
                // The dialog is closed before navigating, so it is not showing when the user
                // returns.
                setEffect(NavigateToSignInAction)
            }

            is ProductListEvent.OnFavClick -> {

                val productId = event.productId
                // The sign-in dialog is shown if Rio is not signed in, if the session user is
                // anonymous, or if the session is a non-member. A null Session.rioUser also
                // counts, because null?.isAnonymous != false is true.
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN || Session.rioUser?.isAnonymous != false || Session.isNonMemberUser()) {
                    setState {
                        copy(showSignInDialog = true)
                    }
                    return
                }

                // True when favList already holds productId, meaning this tap removes it.
                val isFavItem = currentState.favList.find { it == productId }.isNullOrEmpty().not()
                // The persona event is sent before and independently of the upsert, so it is
                // reported even if the upsert later fails.
                personaRepository.personaTrackEvent(
                    if (isFavItem)
                        PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                    else
                        PersonaEventFactory.createProductAddedToFavorites(productId, true)
                ).launchIn(viewModelScope)

                // true when the product is not yet a favourite, i.e. it is being added
                val currentFavList = currentState.favList.find { it == productId }.isNullOrEmpty()

                viewModelScope.launch {
                    // currentFavList is true for an add and false for a removal; collectLatest
                    // lets a newer emission replace the handling of an older one.
                    upsertFavoriteUseCase(productId = productId, currentFavList).collectLatest { result ->
                        when (result) {
                            is UpsertFavoriteUseCase.SendFavState.Success -> {
                                setState {
                                    // The local list changes only on Success. e.g. favList [A] and
                                    // a tap on B gives [A, B]; a second tap on B gives [A] again.
                                    copy(favList = (if (currentFavList) favList + productId else favList - productId).toImmutableList())
                                }
                            }

                            is UpsertFavoriteUseCase.SendFavState.Fail -> {
                                setState {
                                    copy(showFail = true, friendlyMessage = FriendlyMessage(title = result.title, message = result.message))
                                }
                            }

                            is UpsertFavoriteUseCase.SendFavState.Error -> Unit
                        }
                    }
                }
            }

            is ProductListEvent.OnSortBySelect -> {
                // The listing's own filter is added again and, when the out-of-stock box is
                // checked, the inStock filter too. Because this is a set, a filter that is already
                // equal to one in it is not duplicated. A null appliedFilters keeps the result
                // null.
                val appliedFilters = currentState.appliedFilters
                val newAppliedFilters = kotlin.run {
                    if (args.categoryId == "Marka") {
                        appliedFilters?.toMutableSet()?.apply {
                            add(Filter(field = args.categoryId, values = listOf(args.selectedItemId)))
                            if (currentState.isOutOfStockChecked)
                                add(Filter(field = "inStock", values = listOf("true")))
                        }?.toImmutableList()
                    } else {
                        appliedFilters?.toMutableSet()?.apply {
                            add(Filter(field = args.categoryId, values = listOf(args.selectedItemId)))
                            if (currentState.isOutOfStockChecked)
                                add(Filter(field = "inStock", values = listOf("true")))
                        }
                    }

                }?.toImmutableList()


                val item = event.sortBy
                // Holds the chosen option's sort, or nothing when the option has no sort or is
                // null.
                val items = listOf(item?.takeIf { it.sort.isNotNull() }?.sort).filterNotNull()
                // Choosing the DEFAULT option sends null sorting; any other option sends its sort
                // list, which may be empty.
                searchProducts(newAppliedFilters, items.takeIf { item?.id != SortById.DEFAULT.id })

                // Saves the option and its id so later searches (selectedSorting, the stock
                // toggle) reuse the same order.
                setState {
                    copy(
                        appliedFilters = newAppliedFilters,
                        selectedSortBy = event.sortBy,
                        selectedSortById = event.sortBy?.id
                    )
                }
            }

            is ProductListEvent.OnItemClick -> {
                setEffect(NavigateToProductDetailEffect(event))
            }

            is ProductListEvent.OnOutOfStockCheckedChange -> {
                val outOfStockChecked = event.isChecked
                // Checking the box adds a filter restricting results to items in stock.
                val filter = Filter(field = "inStock", values = listOf("true"))

                val appliedFilters = currentState.appliedFilters?.toMutableSet()?.apply {
                    if (outOfStockChecked) {
                        add(filter)
                    } else {
                        // Only the first filter with field "inStock" is removed, looked up in the
                        // current list and removed from the copied set.
                        currentState.appliedFilters?.firstOrNull { it.field == "inStock" }?.let {
                            this.remove(it)
                        }
                    }
                }
                // The current sort is kept for the new search; it is null when DEFAULT is
                // selected.
                val items = if (currentState.selectedSortById == SortById.DEFAULT.id) {
                    null
                } else {
                    val selectedSortBy = currentState.selectedSortBy
                    listOf(selectedSortBy?.takeIf { it.sort.isNotNull() }?.sort).filterNotNull()
                }
                // The checkbox and filters are stored before the search runs, and the search then
                // uses the same set.
                setState {
                    copy(isOutOfStockChecked = outOfStockChecked, appliedFilters = appliedFilters?.toImmutableList())
                }
                searchProducts(appliedFilters?.toImmutableList(), items)
            }

            ProductListEvent.SortModalDismiss -> {

                setState {
                    // Dismissing closes both the sort modal and the filter sheet.
                    copy(showSortModal = false, isFiltersShow = false)
                }
            }

            ProductListEvent.OnApplyFilter -> {
                // Searches with whatever appliedFilters holds now, including changes made by
                // OnClearFilters, which does not search on its own.
                searchProducts(currentState.appliedFilters, selectedSorting())
                // isAppliedFilter is computed from the state's appliedFilters inside the copy, so
                // an empty or null list marks no filter as applied.
                setState {
                    copy(
                        isFiltersShow = false,
                        isAppliedFilter = !appliedFilters.isNullOrEmpty(),
                        isClearedFilters = false,
                        isChangedFilter = false,
                    )
                }
            }

            // Resets to the default filters plus the listing's own filter and unchecks
            // out-of-stock. The list is only refreshed when OnApplyFilter follows.
            ProductListEvent.OnClearFilters -> {
                setState {
                    copy(
                        appliedFilters = (defaultFilters.toMutableSet() + Filter(field = args.categoryId, values = listOf(args.selectedItemId))).toImmutableList(),
                        checkedFilterDetailIds = persistentListOf(),
                        isOutOfStockChecked = false,
                        isClearedFilters = true,
                        isChangedFilter = true,
                    )
                }
            }

            ProductListEvent.OnApplyFilterDetail -> {
                val state = currentState
                // The applied filter of the facet being edited is replaced by the new selection.
                val searchFieldName = state.filterDetailFacet?.let {
                    // The facet's urlName is preferred over its field when present, matching how
                    // the added Filter is named below.
                    if (it.urlName.isNullOrEmpty()) it.field else it.urlName
                }
                val filters = state.appliedFilters.orEmpty().toMutableSet().apply {
                    // Only the first filter with that field is removed from the copy.
                    firstOrNull { it.field == searchFieldName }?.let { remove(it) }
                    // With nothing checked, the facet's filter is only removed. e.g. checking
                    // "Red" and "Blue" for a colour facet replaces its filter with values ["Red",
                    // "Blue"].
                    if (state.checkedFilterDetailIds.isNotEmpty()) {
                        // checkedFilters is filled by OnNavigateToFilterDetailClick; only its
                        // first entry names the new filter.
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
                // The updated filters and the current sort go to the search before they are stored
                // in state.
                searchProducts(filters, selectedSorting())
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

            ProductListEvent.OnClearFilterDetail -> {
                // Clears the checked ids and also unselects each row of the shown detail list, so
                // the UI and the selection agree.
                setState {
                    copy(
                        checkedFilterDetailIds = persistentListOf(),
                        filterDetailList = filterDetailList.map { it.copy(isSelected = false) }.toImmutableList(),
                        isClearedFilterDetail = true,
                    )
                }
            }

            ProductListEvent.OnClearFilterDetailIds -> {
                setState {
                    // Only the checked ids are cleared; the rows' isSelected flags stay.
                    copy(checkedFilterDetailIds = persistentListOf())
                }
            }

            ProductListEvent.OnFilterDetailBackClick -> {
                setState {
                    // Going back discards unapplied checks and returns to the top-level filter
                    // list.
                    copy(filterAndSortState = OnlineFilterAndSortStates.FILTER, checkedFilterDetailIds = persistentListOf())
                }
            }

            is ProductListEvent.OnSelectAllFilterDetails -> {
                val isChecked = event.isChecked
                setState {
                    // Only the flag is stored; no ids are checked or unchecked here.
                    copy(isSelectAllFilterDetails = isChecked)
                }
            }

            is ProductListEvent.OnNavigateToFilterDetailClick -> {
                // Opens the detail page of one facet from filterList, which observeSearchResult
                // fills from the latest search.
                val facet = event.facet

                val fields = kotlin.run {
                    val filterList = currentState.filterList
                    // Rows are gathered from every facet sharing the tapped facet's name; a facet
                    // with null data adds no rows.
                    filterList.filter { it.name == facet.name }
                        .flatMap { it.data ?: emptyList() }
                }.toImmutableList()

                // Facets without a urlName are matched on field, the rest on urlName, mirroring
                // the naming rule in OnApplyFilterDetail.
                val hits = currentState.filterList.filter {
                    if (it.urlName.isNullOrEmpty())
                        return@filter it.field == facet.field
                    return@filter it.urlName == facet.urlName
                }.map {
                    Filter(
                        field = it.field ?: "",
                        type = it.type ?: "",
                        urlName = it.urlName ?: "",
                        stepper = it.stepper
                    )
                }.toImmutableList()

                val selectedFilters = fields.filter { it.isSelected }.toImmutableList()
                // Rows already selected are pre-checked only once a filter has been applied;
                // otherwise the page opens with nothing checked.
                val checkedIds = if (currentState.isAppliedFilter) selectedFilters
                else persistentListOf()

                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER_DETAIL,
                        filterDetailFacet = facet,
                        filterDetailList = fields,
                        checkedFilters = hits,
                        checkedFilterDetailIds = checkedIds,
                    )
                }


            }

            is ProductListEvent.OnCheckedChange -> {
                val field = event.facetField
                val isChecked = event.isChecked
                val newList =
                    currentState.checkedFilterDetailIds
                        .toMutableSet()
                        .apply {
                            // A set is used so checking the same row twice adds it once, and
                            // unchecking a row not in the set changes nothing.
                            when(isChecked) {
                                true -> add(field)
                                false -> remove(field)
                            }
                        }
                        .toImmutableList()

                setState {
                    // isChangedFilter marks that the selection differs from what was last applied.
                    copy(checkedFilterDetailIds = newList, isChangedFilter = true)
                }
            }

            ProductListEvent.OnFailModalDismiss -> {

                setState {
                    // Only the modal flag is reset; friendlyMessage keeps its last value.
                    copy(showFail = false)
                }
            }

            ProductListEvent.onKeepShoppingClick -> {
                // Sent as an effect, so the navigation happens once.
                setEffect(NavigateToOnlineAction)
            }

            is ProductListEvent.OnFirebaseViewEventSearch -> {
                // Null items are mapped to null and then dropped, so they never reach analytics.
                val gaSearchResultList = event.searchResult
                val gaProductList = gaSearchResultList?.map { item ->
                        if(item == null)
                            return@map null
                        // The price is scaled by 1000, e.g. a parsed price of 12.5 is sent as
                        // 12500.0; the quantity is always "1".
                        firebaseAnalyticsHelper.product(
                            id = item.id ?: "",
                            productName = item.name,
                            category = (item.categories.toCategories() ?: emptyList()).toMutableList(),
                            baseUnitOfMeasure = "",
                            qty = "1",
                            normal = item.price.discountedText.priceToDouble().times(1000),
                            brand = item.brand ?: ""
                        )
                    }
                    ?.filterNotNull()
                    ?.toTypedArray()
                // The impression is sent only when the event carried a list. The category is taken
                // from the first item's first category, or empty strings when absent.
                if (gaProductList != null){
                    firebaseAnalyticsHelper.productImpression(
                        categoryName = gaSearchResultList.firstOrNull()?.categories?.firstOrNull()?.name ?: "",
                        categoryId = gaSearchResultList.firstOrNull()?.categories?.firstOrNull()?.id
                            ?: "",
                        products = gaProductList
                    )
                }
            }
            is ProductListEvent.OnFirebaseViewEventProduct -> {
                val gaSearchResultList = event.productList
                // A null list becomes empty, so an impression is still sent, with no products and
                // empty category name and id.
                val safeProductlist = gaSearchResultList ?: emptyList()
                val gaProductlist = safeProductlist.map{
                        product ->
                    if (product == null)
                        return@map null
                    firebaseAnalyticsHelper.product(
                        id = product.id ?: "",
                        productName = product.attributes?.name ?: "",
                        category = (product.categories ?: emptyList()).toMutableList(),
                        baseUnitOfMeasure = product.attributes?.baseUnitOfMeasure ?: "",
                        qty = "1",
                        normal = product.price?.discountedStr?.priceToDouble()?.times(1000) ?: 0.0,
                        brand = product.attributes?.brandLabel ?: ""
                    )
                }.filterNotNull().toTypedArray()
                firebaseAnalyticsHelper.productImpression(
                    categoryName = safeProductlist.firstOrNull()
                        ?.categories?.firstOrNull()?.name ?: "",
                    categoryId = safeProductlist.firstOrNull()
                        ?.categories?.firstOrNull()?.id ?: "",
                    products = gaProductlist
                )
            }
            is ProductListEvent.FirebaseSendScreenEvent -> {
                // addAnalyticAppSuffix is applied to the literal before concatenation, so the
                // title is prefixed to the suffixed text rather than suffixed itself.
                firebaseAnalyticsHelper.setScreenEvent(
                    currentState.title + " Ürün Listesi".addAnalyticAppSuffix(),
                    "Ürün Listeleme".addAnalyticAppSuffix()
                )
            }
            is ProductListEvent.FirebaseSendResultScreenEvent -> {
                // Both names are fixed literals with the app suffix added.
                firebaseAnalyticsHelper.setScreenEvent(
                    "Arama Sonuç".addAnalyticAppSuffix(),
                    "Arama".addAnalyticAppSuffix()
                )
            }
        }
    }
}
