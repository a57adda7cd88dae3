/*
 * Holds the state and event handling for a screen that shows one online product collection. Init
 * reads the navigation arguments and turns optional deep-link JSON into filters. It then starts
 * loading the collection and watching the user's favorites. UI events arrive in handleEvents,
 * which changes OnlineCollectionViewState through setState and sends navigation effects. Filter,
 * sort and stock events build a filter set and pass it to applyFilters, which restarts the paged
 * search and then runs observeSearchResult for facets and counts. Filters are edited in two steps:
 * facet values checked in the FILTER_DETAIL view stay in checkedFilterDetailIds until they are
 * applied.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.PersonaPushRequest
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import com.calrivik.android.ui.compose.online.search.components.SortById
import com.google.gson.Gson
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Hilt builds this view model through the injected constructor, and the dependencies arrive
 * already wired. The SavedStateHandle and the Gson instance are read only during init, and
 * getCollectionUseCase is called only there, so none of the three is kept as a property.
 */
@HiltViewModel
class OnlineCollectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rioRepository: RioRepository,
    getCollectionUseCase: GetCollectionUseCase,
    internal val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    @JvmField internal val onlinePaginationSearchUseCase: OnlinePaginationSearchUseCase,
    private val personaRepository: PersonaRepository,
    gson: Gson
) : BaseViewModel<OnlineCollectionEvent, OnlineCollectionViewState, OnlineCollectionEffect>() {

    /**
     * Built from savedStateHandle; it supplies the collectionId and collectionData values that
     * init and the filter events read.
     */
    private val collectionsArgs = CollectionsArgs(savedStateHandle)

    /**
     * This is set once in init from the collection_data JSON. It is null when that argument is
     * absent or is not valid JSON.
     */
    var deeplinkFilterData: DeeplinkFilterData? = null

    /**
     * The collection started by the latest observeSearchResult call, kept so that the next call
     * can cancel it instead of adding another collector for each successful search.
     */
    private var searchResultJob: Job? = null

    /**
     * The coroutine of the newest applyFilters call, kept so that a later call can cancel it.
     */
    private var applyFiltersJob: Job? = null

    /**
     * Order matters here: deeplinkFilterData must be assigned before the collection id is chosen
     * further down, because that choice reads it.
     */
    init {
        val collectionDataJson = collectionsArgs.collectionData
        val rawDeeplinkData: DeeplinkFilterData? = collectionDataJson?.let {
            // runCatching turns a Gson parse exception into null, so malformed deep-link data
            // falls back to collectionsArgs instead of crashing init.
            runCatching { gson.fromJson(it, DeeplinkFilterData::class.java) }.getOrNull()
        }
        // Assigned before the coroutine launch and the getCollectionUseCase call below read it.
        deeplinkFilterData = rawDeeplinkData


        // Handle Deeplink
        viewModelScope.launch {
            // Copied to a local val so that the null check can smart-cast the mutable property.
            val filterData = deeplinkFilterData
            if (filterData != null) {
                // Filters carried by the deep link; pairs without a field or values are skipped.
                val deeplinkFilters = filterData.filters
                    .filter { !it.first.isNullOrEmpty() && !it.second.isNullOrEmpty() }
                    .map { Filter(field = it.first, values = it.second) }
                // Deep-link filters are appended to whatever is already applied. For example, the
                // pair ("brand", ["a","b"]) becomes Filter(field="brand", values=["a","b"]). Only
                // state changes here, and no search is started.
                setState { copy(appliedFilters = (appliedFilters + deeplinkFilters).toImmutableList()) }
            }
        }

        // The collection id comes from the deep link payload. With no collection_data it is
        // collectionsArgs.collectionId.
        getCollectionUseCase(deeplinkFilterData?.collectionId ?: collectionsArgs.collectionId.orEmpty())
            .onStart(StateCollector(this@OnlineCollectionViewModel)).onEach {
                // Each emitted collection state is passed to CollectionStateUpdater. onStart and
                // onEach are upstream of flowOn, so both run on Dispatchers.IO.
                CollectionStateUpdater(this@OnlineCollectionViewModel).invoke(it)
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        // Favorites are collected for as long as viewModelScope lives, and every new emission
        // replaces favList.
        viewModelScope.launch {
            // State types other than GetFavProductList are ignored, so favList keeps its previous
            // value while favorites load or fail.
            getUserFavoritesUseCase()
                .collect { favoritesState ->
                    if (favoritesState is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList) {
                        // Only the favorites of the "ECOM" channel are shown here.
                        val favList = favoritesState.list.find { it.channel == "ECOM" }?.favorites.orEmpty().toImmutableList()
                        // When no "ECOM" entry exists, favList becomes empty instead of keeping
                        // old items.
                        setState { copy(favList = favList) }
                    }
                }
        }

    }

    /**
     * The screen starts from the state's default constructor values.
     */
    override fun setInitialState(): OnlineCollectionViewState = OnlineCollectionViewState()

    /**
     * Each call starts a new collection in viewModelScope and cancels the previous call's one.
     * collectLatest drops handling of an older PagingData once a newer one arrives.
     */
    internal fun applyFilters(
        priceRange: List<Filter>,
        sortBy: List<SortRequestParams>?,
    ) = viewModelScope.launch {
        // Cancelling the previous search coroutine ensures that only the newest filter and sort
        // combination can write to state.
        applyFiltersJob?.cancel()
        // Stores this coroutine's own Job, so the next call cancels this one.
        applyFiltersJob = coroutineContext[Job]
        // Runs before the new search is requested, on every call.
        onlinePaginationSearchUseCase.resetSearchResult()
        onlinePaginationSearchUseCase(
            filters = priceRange,
            sortBy = sortBy
        ).collectLatest { pagingData ->
            when (pagingData) {
                is OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Success -> {
                    // Each Success emission stores the new paging data and then restarts
                    // observeSearchResult for that search.
                    setState { copy(isLoading = false, pagingProductList = pagingData.searchResults) }
                    // Facets and counts arrive through getSearchResult, not through pagingData.
                    observeSearchResult()
                }

                OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.NoProductInSearchUseCase -> {
                    // Only the count is zeroed. pagingProductList keeps whatever the previous
                    // search left.
                    setState { copy(isLoading = false, totalItemCount = 0) }
                }

                is OnlinePaginationSearchUseCase.OnlineSearchUseCaseState.Error -> {
                    // Errors only stop loading, and the list, facets and counts of the previous
                    // search remain.
                    setState { copy(isLoading = false) }
                }
            }
        }
    }

    // The first page's response carries the facets and the item count of the search.
    private fun observeSearchResult() {
        // Cancels the previous observer, so repeated Success emissions leave a single collector.
        searchResultJob?.cancel()
        searchResultJob = onlinePaginationSearchUseCase.getSearchResult()
            .onEach { response ->
                if (response == null) return@onEach
                // A totalItemCount of 42 gives totalItemCount 42 and filteredProductCount "42". A
                // null count gives 0 and null.
                setState {
                    copy(
                        filterList = response.facetFields.orEmpty().toImmutableList(),
                        totalItemCount = response.totalItemCount.orZero(),
                        filteredProductCount = response.totalItemCount?.toString(),
                    )
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    // The selected sort option's request, or null for the default ordering.
    private fun selectedSorting(): List<SortRequestParams>? =
        currentState.sortBy?.sort?.takeIf { currentState.sortBy?.id != SortById.DEFAULT.id }?.let { listOf(it) }

    /**
     * Branches wrapped in viewModelScope.launch change state in a new coroutine; the others change
     * it before handleEvents returns.
     */
    override fun handleEvents(event: OnlineCollectionEvent) {
        when (event) {
            is OnlineCollectionEvent.OnApplyFilter -> {
                viewModelScope.launch {
                    // This works on a copy: the collections filter is always added, and inStock
                    // only when out-of-stock is checked.
                    val appliedFilters = currentState.appliedFilters.toMutableSet()
                    // Uses collectionsArgs.collectionId even when the deep link supplied its own
                    // collectionId.
                    appliedFilters.add(
                        Filter(
                            field = "collections",
                            values = listOf(collectionsArgs.collectionId)
                        )
                    )

                    if (currentState.isOutOfStockChecked){
                        appliedFilters.add(
                            Filter(
                                field = "inStock",
                                values = listOf("true")
                            )
                        )
                    }

                    // applyFilters starts its own coroutine, so the state update below does not
                    // wait for search results.
                    applyFilters(appliedFilters.toList(), selectedSorting())
                    // appliedFilters always contains the collections filter at this point, so
                    // isAppliedFilter is set to true. The filters added here go only to the search
                    // and are not written back to state.appliedFilters.
                    setState {
                        copy(
                            isFiltersShow = false,
                            isAppliedFilter = appliedFilters.isNotEmpty(),
                            isClearedFilters = false,
                            isChangedFilter = false,
                        )
                    }
                }

            }

            // This keeps the facet being edited. OnClearFilterDetail below resets it as well.
            OnlineCollectionEvent.OnClearFilters -> {
                // Resets the selection without starting a search, so results stay filtered until
                // the next apply.
                viewModelScope.launch {
                    setState {
                        copy(
                            appliedFilters = persistentListOf(),
                            filterDetailList = filterDetailList.map {
                                it.copy(
                                    isSelected = false
                                )
                            }.toImmutableList(),
                            checkedFilterDetailIds = persistentListOf(),
                            isClearedFilters = true,
                            isChangedFilter = true,
                        )
                    }
                }
            }

            // Only opens the filter sheet, and no filter data is changed.
            OnlineCollectionEvent.OnFilterClick -> {
                setState {
                    copy(
                        isFiltersShow = true
                    )
                }
            }

            // Unlike OnClearFilters, this also sets checkedFilters to null and raises
            // isClearedFilterDetail, and it leaves isChangedFilter as it is.
            OnlineCollectionEvent.OnClearFilterDetail -> {
                viewModelScope.launch {
                    setState {
                        copy(
                            appliedFilters = persistentListOf(),
                            filterDetailList = filterDetailList.map {
                                it.copy(
                                    isSelected = false
                                )
                            }.toImmutableList(),
                            checkedFilterDetailIds = persistentListOf(),
                            checkedFilters = null,
                            isClearedFilterDetail = true,
                        )
                    }
                }
            }

            is OnlineCollectionEvent.OnClearFilterDetailIds -> {
                // Clears only the checked detail values, while the applied filters stay in place.
                setState { copy(checkedFilterDetailIds = persistentListOf()) }
            }

            // Back is passed on to the UI as an effect.
            OnlineCollectionEvent.Back -> setEffect { OnlineCollectionEffect.Back }
            OnlineCollectionEvent.OnSortByClick -> {
                setState {
                    copy(showSortModal = true)
                }
            }

            OnlineCollectionEvent.OnFailModalDismiss -> {
                // Emptying filterList hides the facets until observeSearchResult fills it again.
                setState { copy(filterList = persistentListOf()) }
            }

            OnlineCollectionEvent.OnFaqClick -> {
                setEffect { OnlineCollectionEffect.GoToFaq }
            }

            OnlineCollectionEvent.OnDismissSignInDialog -> {
                setState { copy(showSignInDialog = false) }
            }

            OnlineCollectionEvent.OnShareClick -> {
                // Unlike the other effects, this one is a ShareEffect built from the view model
                // itself.
                setEffect(ShareEffect(this))
            }

            // The sign-in effect is sent first, and then the dialog is closed.
            OnlineCollectionEvent.OnSignInClick -> {
                setEffect {
                    OnlineCollectionEffect.GoToSignIn
                }

                setState {
                    copy(showSignInDialog = false)
                }
            }

            // Returning from the detail view drops the values that were checked but not applied.
            OnlineCollectionEvent.OnFilterDetailBackClick -> {
                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER,
                        checkedFilterDetailIds = persistentListOf(),
                    )
                }
            }

            OnlineCollectionEvent.SortModalDismiss -> {
                setState {
                    copy(
                        showSortModal = false,
                    )
                }
            }

            OnlineCollectionEvent.OnApplyFilterDetail -> {
                val state = currentState
                // The applied filter of the facet being edited is replaced by the new selection.
                val searchFieldName = state.filterDetailFacet?.let {
                    if (it.urlName.isNullOrEmpty()) it.field else it.urlName
                }
                val filters = state.appliedFilters.toMutableSet().apply {
                    // Only the first applied filter with that field is removed.
                    firstOrNull { it.field == searchFieldName }?.let { remove(it) }
                    // With nothing checked, the facet's filter is simply dropped, so unchecking
                    // every value clears that facet.
                    if (state.checkedFilterDetailIds.isNotEmpty()) {
                        // Only the first checkedFilters entry names the new filter. Checked values
                        // named "red" and "blue" give values ["red","blue"].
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
                // Unlike OnApplyFilter, no collections or inStock filter is added here, so only
                // appliedFilters is sent.
                applyFilters(filters, selectedSorting())
                // isAppliedFilter becomes true even when the facet was only removed.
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

            is OnlineCollectionEvent.OnSortBySelect -> {
                // The collections and inStock filters are added to a copy, as in OnApplyFilter,
                // and state.appliedFilters is left unchanged.
                val sortBy = event.sortBy
                val appliedFilters = currentState.appliedFilters.toMutableSet()
                appliedFilters.add(
                    Filter(
                        field = "collections",
                        values = listOf(collectionsArgs.collectionId)
                    )
                )
                if (currentState.isOutOfStockChecked){
                    appliedFilters.add(
                        Filter(
                            field = "inStock",
                            values = listOf("true")
                        )
                    )
                }
                // The default sort sends no sort list at all
                val sortList = if (sortBy?.id == SortById.DEFAULT.id) {
                    null
                } else {
                    // A non-default option with no sort gives an empty list, not null.
                    listOfNotNull(if (sortBy?.sort.isNotNull() && sortBy != null) sortBy.sort else null)
                }
                applyFilters(
                    priceRange = appliedFilters.toImmutableList(),
                    sortBy = sortList
                )
                // The sort is stored after the search starts, and later selectedSorting calls read
                // it from here.
                setState { copy(sortBy = sortBy, selectedSortById = sortBy?.id) }
            }

            is OnlineCollectionEvent.OnFavoriteClick -> {
                val productId = event.productId
                // All three checks must pass before a favorite is toggled. Otherwise the else
                // branch only shows the sign-in dialog.
                if (rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN && Session.rioUser?.isAnonymous == false && !Session.isNonMemberUser()) {
                    // True when productId is already in favList, which decides the tracking
                    // direction below.
                    val isFavorite = currentState.favList.find { it == productId }.isNullOrEmpty().not()

                    val personaRequest: PersonaPushRequest?
                    val personaEvent: String
                    if (isFavorite) {
                        // The persona request and the Adjust event token are chosen by whether the
                        // product is being removed or added.
                        personaRequest = PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                        personaEvent = "xarz3g"
                    } else {
                        personaRequest = PersonaEventFactory.createProductAddedToFavorites(productId, true)
                        personaEvent = "90743c"
                    }
                    // Tracking runs on its own, whatever the outcome of the favorite update.
                    personaRepository.personaTrackEvent(personaRequest).launchIn(viewModelScope)
                    AdjustHelper.trackEvent(personaEvent)
                    // The inverse of isFavorite, read at click time so that Success applies the
                    // direction that was requested.
                    val shouldAdd = currentState.favList.find { it == productId }.isNullOrEmpty()
                    viewModelScope.launch {
                        upsertFavoriteUseCase(
                            productId = productId,
                            isFav = shouldAdd
                        ).onStart {
                            // Loading is shown from the moment the upsert flow is collected.
                            setState { copy(isLoading = true) }
                        }.onEach {
                            when (it) {
                                is UpsertFavoriteUseCase.SendFavState.Success -> {
                                    // favList only changes locally on Success.
                                    setState {
                                        // With favList ["p1"] and a click on "p1", shouldAdd is
                                        // false and favList becomes empty.
                                        copy(
                                            isLoading = false,
                                            favList = if (shouldAdd) {
                                                (currentState.favList + listOf(productId)).toImmutableList()
                                            } else {
                                                (currentState.favList.filterNot { it == productId }).toImmutableList()
                                            }
                                        )
                                    }
                                }

                                is UpsertFavoriteUseCase.SendFavState.Fail,
                                is UpsertFavoriteUseCase.SendFavState.Error -> {
                                    // Both Fail and Error end loading and show the sign-in dialog,
                                    // and favList is left unchanged.
                                    setState { copy(isLoading = false, showSignInDialog = true) }
                                }
                            }
                        }.launchIn(viewModelScope)
                    }
                } else {
                    setState {
                        copy(
                            showSignInDialog = true
                        )
                    }
                }
            }

            is OnlineCollectionEvent.OnNavigateToFilterDetailClick -> {
                val facet = event.facet
                // Detail values are the data of every facet whose name equals the clicked one,
                // merged into one list.
                val filterDetailList =
                    currentState.filterList.filter { it.name == facet.name }
                        .flatMap { it.data.orEmpty() }.toImmutableList()

                // A facet is matched by urlName when it has one and by field otherwise. The result
                // keeps field, urlName and stepper, and has no values.
                val filterList = currentState.filterList.filter {
                    if (!it.urlName.isNullOrEmpty()) {
                        it.urlName == facet.urlName
                    } else {
                        it.field == facet.field
                    }
                }.map { Filter(it.field.orEmpty(), urlName = it.urlName.orEmpty(), stepper = it.stepper) }
                    .toImmutableList()

                // Values marked selected are pre-checked only when filters have been applied.
                // Otherwise the detail view opens with nothing checked.
                val selectedFilterDetailList = filterDetailList.filter {
                    it.isSelected
                }.toImmutableList()
                val selectedDetailFilters =
                    if (currentState.isAppliedFilter) selectedFilterDetailList else persistentListOf()

                setState {
                    copy(
                        filterAndSortState = OnlineFilterAndSortStates.FILTER_DETAIL,
                        checkedFilters = filterList,
                        checkedFilterDetailIds = selectedDetailFilters,
                        filterDetailList = filterDetailList,
                        filterDetailFacet = facet
                    )
                }
            }

            is OnlineCollectionEvent.OnSelectAllFilterDetails -> {
                // Changes isSelected on every detail item, while checkedFilterDetailIds stays
                // unchanged.
                setState {
                    copy(
                        filterDetailList = filterDetailList.map {
                            it.copy(
                                isSelected = event.isChecked
                            )
                        }
                            .toImmutableList()
                    )
                }
            }

            is OnlineCollectionEvent.OnOutOfStockCheckedChange -> {
                val checked = event.isChecked
                val appliedFilters = currentState.appliedFilters.toMutableSet()

                if (!checked) {
                    // Removes only the first inStock filter found in the current state.
                    val removedFilter = currentState.appliedFilters.find {
                        it.field == "inStock"
                    }
                    if (removedFilter != null){
                        appliedFilters.remove(removedFilter)
                    }
                } else {
                    appliedFilters.add(
                        Filter(
                            field = "inStock",
                            values = listOf("true")
                        )
                    )
                }

                // State is updated before the search starts. The search reuses the stored sort
                // because sortBy is not changed here.
                setState {
                    copy(
                        isOutOfStockChecked = checked,
                        appliedFilters = appliedFilters.toImmutableList()
                    )
                }

                // The search reruns with the currently selected sort.
                applyFilters(
                    priceRange = appliedFilters.toImmutableList(),
                    sortBy = selectedSorting()
                )
            }


            is OnlineCollectionEvent.OnCheckedChange -> {
                val facetField = event.facetField
                val isChecked = event.isChecked
                // A set, so checking a value that is already present adds nothing twice.
                val checkedFilters = currentState.checkedFilterDetailIds.toMutableSet()

                when (isChecked) {
                    true -> {
                        checkedFilters.add(facetField)
                    }

                    false -> {
                        checkedFilters.remove(facetField)
                    }
                }

                val newSet = checkedFilters.toImmutableList()
                setState { copy(checkedFilterDetailIds = newSet) }

                setState { copy(isChangedFilter = true) }

            }

            is OnlineCollectionEvent.OnProductDetailClick -> {
                // The clicked product id is passed on in the effect.
                setEffect {
                    OnlineCollectionEffect.GoToProductDetail(id = event.productId)
                }
            }

            // Keep shopping is passed to the UI as an effect and changes no state.
            OnlineCollectionEvent.onKeepShoppingClick -> {
                setEffect {
                    OnlineCollectionEffect.onKeepShoppingClick
                }
            }
        }
    }
}
