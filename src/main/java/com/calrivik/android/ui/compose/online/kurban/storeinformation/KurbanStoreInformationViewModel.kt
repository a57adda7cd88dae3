/*
 * Runs the store picker screen: it loads address options, narrows them as the user picks a city,
 * district and neighborhood, and lists the stores for a location. On creation it either restores a
 * complete earlier selection from the navigation arguments and looks it up with refreshStores
 * true, or runs a lookup with no filters. Each lookup is a use-case flow collected in
 * viewModelScope. It sets loading when it starts and passes each emission to a handler or reducer
 * that updates the shared view state. UI events open or close bottom sheets, record picks and emit
 * Back or checkout effects.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.GeoCodeUseCase
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCase
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class KurbanStoreInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val findAddressUseCase: FindAddressUseCase,
    private val geoCodeUseCase: GeoCodeUseCase,
    private val getListStoresUseCase: GetListStoresUseCase
) : BaseViewModel<KurbanStoreInformationScreenEvent, KurbanStoreInformationScreenViewState, KurbanStoreInformationScreenEffect>() {

    /**
     * Typed view over the SavedStateHandle; its five selection fields are nullable and are checked
     * together in init.
     */
    private val navigationArgs: KurbanStoreInformationNavigationArgs =
        KurbanStoreInformationNavigationArgs(savedStateHandle)

    // Resolves the given address to coordinates and then loads the stores near it
    internal fun getGeoCode(address: String, refreshStores: Boolean) {
        // onStart and onEach sit before flowOn, so they run on Dispatchers.IO along with the
        // use-case flow, while launchIn ties the collection to viewModelScope.
        geoCodeUseCase.invoke(address).onStart {
            setState { copy(loading = true) }
        }.onEach {
            // Only a location with both coordinates leads to a store request.
            GeoCodeStateHandler(this, refreshStores)(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * refreshStores decides whether a successful result keeps or clears the current store choice.
     */
    internal fun getNearestStores(latitude: Double, longitude: Double, refreshStores: Boolean) {
        getListStoresUseCase.invoke(latitude, longitude).onStart {
            setState { copy(loading = true) }
        }.onEach {
            when (it) {
                is GetListStoresUseCase.GetListStoresState.Error -> {
                    // An Error both raises showFail and emits the same Back effect that the Back
                    // event sends.
                    setState { copy(loading = false, showFail = true) }
                    setEffect { KurbanStoreInformationScreenEffect.Back }
                }

                is GetListStoresUseCase.GetListStoresState.Fail -> setState(ListStoresFailReducer(it))

                is GetListStoresUseCase.GetListStoresState.Success -> {
                    // With refreshStores the restored store stays selected. Otherwise the
                    // selection is cleared, since it may not be in the new list. A store's name
                    // shows its id first, and its address ends with township/city.
                    setState {
                        copy(
                            loading = false,
                            storeList = it.items?.map { store ->
                                Store(
                                    id = store.id.orEmpty(),
                                    name = "${store.id.orEmpty()} ${store.name}",
                                    address = "${store.address} ${store.townShip}/${store.city}",
                                )
                            }?.toImmutableList(),
                            selectedStoreName = if (refreshStores) selectedStoreName else "",
                            selectedStoreId = if (refreshStores) selectedStoreId else ""
                        )
                    }
                }
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Omitted filters are sent as null, so findAddress() sends no filter at all. refreshStores
     * defaults to false, and only init passes true.
     */
    private fun findAddress(
        city: String? = null,
        district: String? = null,
        neighborhood: String? = null,
        refreshStores: Boolean = false
    ) {
        findAddressUseCase.invoke(city, district, neighborhood).onStart {
            setState {
                copy(loading = true)
            }
        }.onEach {
            // The handler gets the filters and refreshStores that this call was made with, not
            // values read from currentState later.
            FindAddressStateHandler(this, city, district, neighborhood, refreshStores)(it)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    init {
        // Restoring needs all five arguments; if any one is null, the screen starts empty and runs
        // the unfiltered lookup instead.
        if (navigationArgs.selectedStoreNameArg != null && navigationArgs.selectedStoreIdArg != null &&
            navigationArgs.selectedCityArg != null && navigationArgs.selectedDistrictArg != null &&
            navigationArgs.selectedNeighborhoodArg != null
        ) {
            // The restored store name and id are written before the lookup. refreshStores true is
            // then passed on, and in getNearestStores that flag keeps the selected store rather
            // than clearing it.
            setState {
                copy(
                    loading = true,
                    selectedCity = navigationArgs.selectedCityArg,
                    selectedNeighborhood = navigationArgs.selectedNeighborhoodArg,
                    selectedDistrict = navigationArgs.selectedDistrictArg,
                    selectedStoreName = navigationArgs.selectedStoreNameArg,
                    selectedStoreId = navigationArgs.selectedStoreIdArg
                )
            }
            findAddress(
                navigationArgs.selectedCityArg,
                navigationArgs.selectedDistrictArg,
                navigationArgs.selectedNeighborhoodArg,
                true
            )
        } else {
            findAddress()
        }
    }

    override fun setInitialState() = KurbanStoreInformationScreenViewState()

    override fun handleEvents(event: KurbanStoreInformationScreenEvent) {
        // Closes all three bottom sheets; it is shared by dismiss and by each address pick.
        val resetState: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState = {
            copy(
                isShowCityBottomSheet = false,
                isShowNeighborhoodBottomSheet = false,
                isShowDistrictBottomSheet = false
            )
        }
        // Object events are matched by equality in parentheses, and data events by type with is.
        when (event) {
            (KurbanStoreInformationScreenEvent.Back) -> setEffect(backEffect)
            (KurbanStoreInformationScreenEvent.OnCityClicked) -> setState { copy(isShowCityBottomSheet = true) }
            (KurbanStoreInformationScreenEvent.OnDistrictClicked) -> setState { copy(isShowDistrictBottomSheet = true) }
            (KurbanStoreInformationScreenEvent.OnNeighborhoodClicked) -> setState {
                copy(isShowNeighborhoodBottomSheet = true)
            }

            (KurbanStoreInformationScreenEvent.OnSaveButtonClicked) -> setEffect(
                NavigateToCheckoutLambda(this)
            )

            (KurbanStoreInformationScreenEvent.OnBottomSheetDismiss) -> setState(
                resetState
            )

            is KurbanStoreInformationScreenEvent.OnSelectedCity -> {
                // The pick is stored, the sheets are closed, and then the city is read back from
                // currentState. Only the city is sent, while selectedDistrict and
                // selectedNeighborhood keep their earlier values in state.
                setState {
                    copy(selectedCity = event.city)
                }
                setState(resetState)
                findAddress(currentState.selectedCity)
            }

            is KurbanStoreInformationScreenEvent.OnSelectedDistrict -> {
                setState {
                    copy(selectedDistrict = event.district)
                }
                setState(resetState)
                // Sends the city and the district, both read from currentState after the update.
                findAddress(currentState.selectedCity, currentState.selectedDistrict)
            }

            is KurbanStoreInformationScreenEvent.OnSelectedNeighborhood -> {
                setState {
                    copy(selectedNeighborhood = event.neighborhood)
                }
                setState(resetState)
                // Sends the full city, district and neighborhood chain, as stored by the steps
                // just above.
                findAddress(
                    currentState.selectedCity,
                    currentState.selectedDistrict,
                    currentState.selectedNeighborhood
                )
            }

            is KurbanStoreInformationScreenEvent.OnSelectedStore -> {
                // A store pick calls no use case; it only sets the name and id, which are what
                // isButtonEnabled checks.
                setState(SelectedStoreStateLambda(event))
            }
        }
    }


}
