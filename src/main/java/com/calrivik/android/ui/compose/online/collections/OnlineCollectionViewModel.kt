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

@HiltViewModel
class OnlineCollectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rioRepository: RioRepository,
    getCollectionUseCase: GetCollectionUseCase,
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val onlinePaginationSearchUseCase: OnlinePaginationSearchUseCase,
    private val personaRepository: PersonaRepository,
    gson: Gson
) : BaseViewModel<OnlineCollectionEvent, OnlineCollectionViewState, OnlineCollectionEffect>() {

    /**
     * Navigation arguments are read from the SavedStateHandle that Hilt supplies to this
     * ViewModel.
     */
    private val collectionsArgs = CollectionsArgs(savedStateHandle)

    /**
     * This is set once in init from the collection_data JSON. It is null when that argument is
     * absent.
     */
    var deeplinkFilterData: DeeplinkFilterData? = null

    init {
        val collectionDataJson = collectionsArgs.collectionData
        val rawDeeplinkData: DeeplinkFilterData? = collectionDataJson?.let {
            gson.fromJson(it, DeeplinkFilterData::class.java)
        }
        deeplinkFilterData = rawDeeplinkData


        // Handle Deeplink
        viewModelScope.launch {
            // The property is a var, so it is copied to a local first to allow the null check and
            // smart cast.
            val filterData = deeplinkFilterData
            if (filterData != null) {
                // A price range is only taken when both ends are non-empty; e.g. "10" and "250"
                // give Pair(10.0, 250.0). Otherwise the current price stays.
                val hasPrice = !filterData.rawMinPrice.isNullOrEmpty() && !filterData.rawMaxPrice.isNullOrEmpty()
                val updatedPrice = if (hasPrice) {
                    Pair(
                        filterData.rawMinPrice!!.toDouble(),
                        filterData.rawMaxPrice!!.toDouble()
                    )
                } else currentState.currentPrice

                setState(ApplyDeeplinkUiUpdater(filterData, updatedPrice))
            }
        }

        // The collection id comes from the deep link payload. With no collection_data it is an
        // empty string, not collectionsArgs.collectionId.
        getCollectionUseCase(deeplinkFilterData?.collectionId.orEmpty())
            .onStart {
                // This runs before the first emission, so the state is reset before collection
                // data arrives.
                setState(StateCollector())
            }.onEach {
                setState(CollectionStateUpdater(it))
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        viewModelScope.launch {
            getUserFavoritesUseCase()
                .collect { resourceEntity ->
                    if (resourceEntity.data != null) {
                        // The list is built from Session.favorites. The emitted data is only
                        // checked for null and is not read.
                        val favList = mapToFavList(Session.favorites)
                        setState(FavoritesFlowCollector(favList))
                    }
                }
        }

    }

    override fun setInitialState(): OnlineCollectionViewState = OnlineCollectionViewState()

    /**
     * Each call starts a new collection in viewModelScope. collectLatest drops handling of an
     * older PagingData once a newer one arrives.
     */
    private fun applyFilters(
        priceRange: ImmutableList<Filter>,
        sortBy: List<SearchSortBy>?,
    ) = viewModelScope.launch {
        onlinePaginationSearchUseCase(
            priceRange,
            sortBy
        ).collectLatest { pagingData ->
            setState(PaginatedSearchCollector(pagingData))
        }
    }

    override fun handleEvents(event: OnlineCollectionEvent) {
        when (event) {
            is OnlineCollectionEvent.OnApplyFilter -> {
                viewModelScope.launch {
                    // This works on a copy: the collections filter is always added, and inStock
                    // only when out-of-stock is checked. The result goes only to
                    // appliedFiltersHistory. appliedFilters is unchanged and no search is started.
                    val appliedFilters = currentState.appliedFilters.toMutableSet()
                    appliedFilters.add(
                        Filter(
                            field = "collections",
                            value = listOf(collectionsArgs.collectionId)
                        )
                    )

                    if (currentState.isOutOfStockChecked){
                        appliedFilters.add(
                            Filter(
                                field = "inStock",
                                value = listOf("true")
                            )
                        )
                    }

                    setState {
                        copy(
                            appliedFiltersHistory = appliedFilters.toImmutableList()
                        )
                    }
                }

            }

            // This keeps filterList selections and selectedFilters. OnClearFilterDetail below
            // resets those as well.
            OnlineCollectionEvent.OnClearFilters -> {
                viewModelScope.launch {
                    setState {
                        copy(
                            appliedFiltersHistory = persistentListOf(),
                            appliedFilters = persistentSetOf(),
                            filterDetailList = filterDetailList.map {
                                it.copy(
                                    isSelected = false
                                )
                            }.toImmutableList(),
                            selectedDetailFilters = persistentListOf()
                        )
                    }
                }
            }

            OnlineCollectionEvent.OnFilterClick -> {
                setState {
                    copy(
                        isFilterVisible = true
                    )
                }
            }

            OnlineCollectionEvent.OnClearFilterDetail -> {
                viewModelScope.launch {
                    setState {
                        copy(
                            appliedFiltersHistory = persistentListOf(),
                            appliedFilters = persistentSetOf(),
                            filterDetailList = filterDetailList.map {
                                it.copy(
                                    isSelected = false
                                )
                            }.toImmutableList(),
                            filterList = filterList.map {
                                it.copy(
                                    selected = false
                                )
                            }.toImmutableList(),
                            selectedDetailFilters = persistentListOf(),
                            selectedFilters = persistentListOf(),
                        )
                    }
                }
            }

            is OnlineCollectionEvent.OnClearFilterDetailIds -> {
                setState { copy(checkedFilterDetailIds = persistentListOf()) }
            }

            OnlineCollectionEvent.Back -> setEffect { BackEffect }
            OnlineCollectionEvent.OnSortByClick -> {
                setState {
                    copy(isSortByVisible = true)
                }
            }

            OnlineCollectionEvent.OnFailModalDismiss -> {
                setState { copy(filterList = persistentListOf()) }
            }

            OnlineCollectionEvent.OnFaqClick -> {
                setEffect { FaqEffect }
            }

            OnlineCollectionEvent.OnDismissSignInDialog -> {
                setState { copy(signedInBottomSheetVisible = false) }
            }

            OnlineCollectionEvent.OnShareClick -> {
                setEffect {
                    ShareEffect(
                        shareText = currentState.collection.title,
                        shareUrl = "https://share.example/kategoriler/${currentState.collection.id}"
                    )
                }
            }

            OnlineCollectionEvent.OnSignInClick -> {
                setEffect {
                    SignInEffect
                }

                setState {
                    copy(signedInBottomSheetVisible = false)
                }
            }

            OnlineCollectionEvent.OnFilterDetailBackClick -> {
                setState {
                    copy(
                        isFilterDetailVisible = true,
                        isFilterVisible = false
                    )
                }
            }

            OnlineCollectionEvent.SortModalDismiss -> {
                setState {
                    copy(
                        isSortByVisible = false,
                    )
                }
            }

            OnlineCollectionEvent.OnApplyFilterDetail -> {
                viewModelScope.launch {
                    setState {
                        copy(
                            isFilterDetailVisible = false
                        )
                    }
                }
            }

            is OnlineCollectionEvent.OnSortBySelect -> {
                val sortBy = event.sortBy
                // The filter set is rebuilt on every sort change, so the collection and stock
                // filters always go with the new sort.
                val appliedFilters = currentState.appliedFilters.toMutableSet()
                appliedFilters.add(
                    Filter(
                        field = "collections",
                        value = listOf(collectionsArgs.collectionId)
                    )
                )
                if (currentState.isOutOfStockChecked){
                    appliedFilters.add(
                        Filter(
                            field = "inStock",
                            value = listOf("true")
                        )
                    )
                }
                // The default sort sends no sort list at all
                val sortList = if (sortBy?.id == SortById.DEFAULT.id) {
                    null
                } else {
                    // If sortBy is null or has no sort, this gives an empty list, not null. Only
                    // DEFAULT gives null.
                    listOfNotNull(if (isNotNull(sortBy?.sort) && sortBy != null) sortBy.sort else null)
                }
                applyFilters(
                    priceRange = appliedFilters.toImmutableList(),
                    sortBy = sortList
                )
                // The state is updated after the search is launched. The search is handed sortList
                // directly and does not read this.
                setState { copy(sortBy = sortBy) }
            }

            is OnlineCollectionEvent.OnFavoriteClick -> {
                val productId = event.productId
                // Favorites need a signed-in, non-anonymous member. A null rioUser fails the
                // check, and the banner is shown instead.
                if (rioRepository.authStatusValue == RioClientAuthStatus.SIGNED_IN && Session.rioUser?.isAnonymous == false && !Session.isNonMemberUser) {
                    // find returns the matching id or null. An empty productId would match itself
                    // and still count as not a favorite.
                    val isFavorite = currentState.favList.find { it == productId }.isNullOrEmpty().not()

                    val personaRequest: PersonaPushRequest?
                    val personaEvent: String
                    // Removal and addition send different persona requests and different Adjust
                    // event tokens.
                    if (isFavorite) {
                        personaRequest = PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                        personaEvent = "xarz3g"
                    } else {
                        personaRequest = PersonaEventFactory.createProductAddedToFavorites(productId, true)
                        personaEvent = "90743c"
                    }
                    // Analytics are sent before the upsert runs, so they are recorded whatever its
                    // outcome. Persona tracking runs on its own in viewModelScope.
                    personaRepository.personaTrackEvent(personaRequest).launchIn(viewModelScope)
                    AdjustHelper.trackEvent(personaEvent)
                    // This is the inverse of isFavorite: add when the id is not yet in favList.
                    val shouldAdd = currentState.favList.find { it == productId }.isNullOrEmpty()
                    viewModelScope.launch {
                        upsertFavoriteUseCase(
                            UpsertFavoriteUseCaseParams(
                                productId = productId,
                                add = shouldAdd
                            )
                        ).onStart {
                            setState { copy(isLoading = true) }
                        }.onEach {
                            when (it) {
                                is ResourceApp.Loading -> {
                                    setState { copy(isLoading = true) }
                                }

                                is ResourceApp.Success -> {
                                    // favList only changes locally on Success with non-null data.
                                    // An unchanged list means the upsert did not report success.
                                    it.data?.let { upsertedFavoriteModel ->
                                        setState {
                                            copy(
                                                favList = if (shouldAdd) {
                                                    (currentState.favList + listOf(productId)).toImmutableList()
                                                } else {
                                                    (currentState.favList.filterNot { it == productId }).toImmutableList()
                                                }
                                            )
                                        }
                                    }
                                }

                                is ResourceApp.Error -> {
                                    // Any upsert error shows the sign-in sheet.
                                    setState { copy(signedInBottomSheetVisible = true) }
                                }
                            }
                        }.launchIn(viewModelScope)
                    }
                } else {
                    setState {
                        copy(
                            bannerVisible = true
                        )
                    }
                }
            }

            is OnlineCollectionEvent.OnNavigateToFilterDetailClick -> {
                val facet = event.facet
                // Detail rows come from every facet with the same name, flattened into one list.
                val filterDetailList =
                    currentState.filterList.filter { it.name == facet.name }
                        .flatMap { it.data.orEmpty() }.toImmutableList()

                // Facets are matched by urlName when they have one, otherwise by field.
                val filterList = currentState.filterList.filter {
                    if (!it.urlName.isNullOrEmpty()) {
                        it.urlName == facet.urlName
                    } else {
                        it.field == facet.field
                    }
                }.map { Filter(it.field.orEmpty(), urlName = it.urlName.orEmpty(), stepper = it.stepper) }
                    .toImmutableList()

                val selectedFilterDetailList = filterDetailList.filter {
                    it.isSelected
                }.toImmutableList()
                // Selected details are carried over only when filters are already applied.
                // Otherwise the detail screen starts with none selected.
                val selectedDetailFilters =
                    if (currentState.isAppliedFilter) selectedFilterDetailList else persistentListOf()

                setState {
                    copy(
                        selectedFilters = filterList,
                        checkedFilterDetailIds = selectedFilterDetailList,
                        filterDetailList = filterDetailList,
                        selectedDetailFilters = selectedDetailFilters,
                        filterFacet = facet
                    )
                }
            }

            is OnlineCollectionEvent.OnSelectAllFilterDetails -> {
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
                    // Only the first inStock filter is removed. Unchecking when none is present
                    // leaves the set as it was.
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
                            value = listOf("true")
                        )
                    )
                }

                setState {
                    copy(
                        isOutOfStockChecked = checked,
                        appliedFilters = appliedFilters
                    )
                }

                // The search reruns with no sort list, the same as choosing the default sort.
                applyFilters(
                    priceRange = appliedFilters.toImmutableList(),
                    sortBy = null
                )
            }


            is OnlineCollectionEvent.OnCheckedChange -> {
                val facetField = event.facetField
                val isChecked = event.isChecked
                // A set keeps a facet from being recorded twice when checked again.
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

                // Both branches store newSet as selectedDetailFilters. Only the apply button state
                // differs, based on the flag read after the update above.
                if (currentState.isCheckedFiltersContains) {
                    setState { copy(selectedDetailFilters = newSet, isFilterDetailApplyEnabled = true) }
                } else {
                    setState { copy(selectedDetailFilters = newSet, isFilterDetailApplyEnabled = false) }
                }

            }

            is OnlineCollectionEvent.OnProductDetailClick -> {
                setEffect {
                    ProductDetailEffect(productId = event.productId)
                }
            }

            OnlineCollectionEvent.onKeepShoppingClick -> {
                setEffect {
                    KeepShoppingClickEffect
                }
            }
        }
    }
}
