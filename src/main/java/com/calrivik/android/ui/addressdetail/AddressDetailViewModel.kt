package com.calrivik.android.ui.addressdetail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.UpsertNonMemberAddressUseCase
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCase
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.islastaddress.IsLastAddressUseCase
import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCase
import com.calrivik.android.domain.usecase.reversegeocode.ReverseGeoCodeUseCase
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCase
import com.calrivik.android.ui.addressdetail.AddressDetailEffect.*
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AddressDetailViewModel @Inject constructor(
    private val rioRepository: RioRepository,
    val upsertAddressUseCase: UpsertAddressUseCase,
    val upsertNonMemberAddressUseCase: UpsertNonMemberAddressUseCase,
    private val removeAddressUseCase: RemoveAddressUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    val saveSelectedAddressUseCase: SaveSelectedAddressUseCase,
    private val clearSelectedAddressUseCase: ClearSelectedAddressUseCase,
    private val reverseGeoCodeUseCase: ReverseGeoCodeUseCase,
    val findAddressUseCase: FindAddressUseCase,
    val isLastAddressUseCase: IsLastAddressUseCase,
    private val personaSetProfileUseCase: PersonaSetProfileUseCase,
) : BaseViewModel<AddressDetailEvent, AddressDetailState, AddressDetailEffect>() {

    var isNavigate = true

    override fun setInitialState(): AddressDetailState = AddressDetailState(false)

    /**
     * A null addressOutput means a new address. Its id then goes out as null on save and as "" on
     * removal.
     */
    var addressOutput: AddressOutput? = null

    /**
     * These lists are filled by findAddress and reverseGeoCode, and CDNClicked reads them. Before
     * either call has succeeded they are empty.
     */
    val cities = arrayListOf<Cdn>()
    val districts = arrayListOf<Cdn>()
    val neighborhoods = arrayListOf<Cdn>()

    var firstCity: String? = null
    var firstDistrict: String? = null
    var firstNeighborhood: String? = null

    fun personaSetRequest() {
        // With no profile in the session, every field is sent as null.
        val userProfile = Session.userProfileStateFlow.value
        // Rebuilds the profile from the current session values before sending it
        val request = UserProfile(
            userProfile?.firstName,
            userProfile?.lastName,
            userProfile?.msisdn,
            userProfile?.email,
            userProfile?.birthdate,
            userProfile?.gender,
            userProfile?.permissions,
            userProfile?.isEmailValid,
            userProfile?.isMigrated,
        ).toPersonaProfileSetRequest()
        // Fire-and-forget: every emission and every error of the profile update is dropped. It
        // runs on IO in viewModelScope, so it stops when this view model is cleared.
        personaSetProfileUseCase.invoke(request).onEach {
        }.catch {
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    @VisibleForTesting
    fun checkIsLastAddress() = viewModelScope.launch {
        isLastAddressUseCase.invoke().collect {
            it.onSuccess {
                // A true result means this is the last address, which blocks removal. A failed
                // check is handled the same way, so removal is offered only on a definite false.
                if (it) {
                    setEffect { CheckIsLastAddressFail }
                } else {
                    setEffect { RemoveAddress }
                }
            }.onFailure {
                setEffect { CheckIsLastAddressFail }
            }
        }
    }

    @VisibleForTesting
    fun findAddress(
        city: String? = null,
        district: String? = null,
        neighborhood: String? = null,
        isFromSpinner: Boolean = false,
    ) = viewModelScope.launch {
        findAddressUseCase.invoke(
            ils = city.orEmpty(),
            ilce = district.orEmpty(),
            mahalle = neighborhood.orEmpty(),
            isFromSpinner = isFromSpinner,
        ).collect {
            when (it) {
                is Result.Failure -> {
                    setEffect { CityDistrictNeighborhoodFetchFail }
                }
                Result.Loading -> {
                }
                is Result.Success -> {
                    // With isFromSpinner true, the response data is ignored. The lists stay as
                    // they are, and the selection is read from the isSelect flags already held in
                    // them.
                    if (isFromSpinner.not()) {
                        cities.clear()
                        cities.addAll(it.data.ility?.cities.orEmpty())
                        districts.clear()
                        districts.addAll(it.data.ility?.districts.orEmpty())
                        neighborhoods.clear()
                        neighborhoods.addAll(it.data.ility?.neighhoods.orEmpty())
                    }
                    // If nothing is marked isSelect, the pick is null. Kotlin's nullable toString
                    // then yields the text "null", so cityId becomes "null" while cityValue
                    // becomes "".
                    val selectedCity = cities.firstOrNull { cdn -> cdn.isSelect }
                    val selectedDistrict = districts.firstOrNull { cdn -> cdn.isSelect }
                    val selectedNeighborhood = neighborhoods.firstOrNull { cdn -> cdn.isSelect }
                    // The names of the current selection are kept here. They are null when no
                    // entry in a list is marked isSelect.
                    firstCity = selectedCity?.name
                    firstDistrict = selectedDistrict?.name
                    firstNeighborhood = selectedNeighborhood?.name
                    setEffect {
                        CDNSelect(
                            CDNData(
                                cityId = selectedCity?.id.toString(),
                                cityValue = selectedCity?.name.orEmpty(),
                                cities = cities,
                                districtId = selectedDistrict?.id.toString(),
                                districtValue = selectedDistrict?.name.orEmpty(),
                                districts = districts,
                                neighborhoodId = selectedNeighborhood?.id.toString(),
                                neighborhoodValue = selectedNeighborhood?.name.orEmpty(),
                                neighborhoods = neighborhoods,
                            ),
                        )
                    }
                }
            }
        }
    }

    fun removeAddress(
        addressId: String,
        onSuccess: () -> Unit = {},
        onError: (String, String) -> Unit = { _, _ -> },
    ) = viewModelScope.launch {
        removeAddressUseCase.invoke(addressId = addressId).collect { result ->
            when (result) {
                is Result.Failure -> {
                    setState {
                        copy(
                            error = getErrorMessage(result.error),
                        )
                    }
                }
                Result.Loading -> {
                }
                is Result.Success -> {
                    // Removal is confirmed only through shouldWaitForAllAddressesFlow. The session
                    // address list is saved and then fetched again before any effect is sent.
                    shouldWaitForAllAddressesFlow(
                        result = result,
                        onSuccess = {
                            Session.saveAddresses(it)
                            getAddressesUseCase.invoke().collect { addresses ->
                                when (addresses) {
                                    is Result.Failure -> {
                                        // A failed re-fetch after a removal reports both an effect
                                        // and an error text. No RemoveAddress effect follows it.
                                        setEffect {
                                            SetAddressesFailedToUpdate
                                        }
                                        setState {
                                            copy(
                                                error = Text.RawString("something went wrong"),
                                            )
                                        }
                                    }
                                    Result.Loading -> {}
                                    is Result.Success -> {
                                        // After a removal, the entry whose id matches the
                                        // session's current selection is stored again without
                                        // persisting. If the removed address was the selected one,
                                        // no entry matches and nothing is saved.
                                        addresses.data.find { addressSetting ->
                                            addressSetting.selectedAddress?.addressId == Session.addresses.selectedAddress?.addressId
                                        }?.let {
                                            saveSelectedAddressUseCase.invoke(
                                                it,
                                                shouldSave = false,
                                            )
                                        }
                                        // onSuccess runs before the empty-list check. When no
                                        // addresses remain, the selection is cleared first, and
                                        // RemoveAddress is emitted only if that clearing succeeds.
                                        // A failed clear emits SaveContentFailed instead.
                                        onSuccess()
                                        if (addresses.data.count() == 0) {
                                            clearSelectedAddressUseCase.invoke()
                                                .collect { clearSelectedContent ->
                                                    when (clearSelectedContent) {
                                                        is Result.Failure -> {
                                                            setEffect {
                                                                SaveContentFailed
                                                            }
                                                            setState {
                                                                copy(
                                                                    error = Text.RawString("clearContent isFailure"),
                                                                )
                                                            }
                                                        }
                                                        Result.Loading -> {}
                                                        is Result.Success -> {
                                                            setEffect {
                                                                RemoveAddress
                                                            }
                                                        }
                                                    }
                                                }
                                        } else {
                                            setEffect {
                                                RemoveAddress
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        onError = { error ->
                            onError(error.first, error.second)
                        },
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun reverseGeoCode(
        lat: Double,
        lng: Double,
    ) = viewModelScope.launch {
        reverseGeoCodeUseCase.invoke(lat = lat, lng = lng).collect {
            when (it) {
                is Result.Failure -> {
                    setEffect { GetReverseGeoCodeResultFailed }
                }
                Result.Loading -> {
                }
                is Result.Success -> {

                    // Unlike findAddress, a reverse geocode always replaces all three lists with
                    // the response, even when the response holds none.
                    cities.clear()
                    cities.addAll(it.data.cities?.cities.orEmpty())
                    districts.clear()
                    districts.addAll(it.data.cities?.districts.orEmpty())
                    neighborhoods.clear()
                    neighborhoods.addAll(it.data.cities?.neighhoods.orEmpty())
                    val selectedCity = cities.firstOrNull { cdn -> cdn.isSelect }
                    val selectedDistrict = districts.firstOrNull { cdn -> cdn.isSelect }
                    val selectedNeighborhood = neighborhoods.firstOrNull { cdn -> cdn.isSelect }
                    firstCity = selectedCity?.name
                    firstDistrict = selectedDistrict?.name
                    firstNeighborhood = selectedNeighborhood?.name

                    setEffect {
                        CDNSelect(
                            CDNData(
                                cityId = selectedCity?.id.toString(),
                                cityValue = selectedCity?.name.orEmpty(),
                                cities = cities,
                                districtId = selectedDistrict?.id.toString(),
                                districtValue = selectedDistrict?.name.orEmpty(),
                                districts = districts,
                                neighborhoodId = selectedNeighborhood?.id.toString(),
                                neighborhoodValue = selectedNeighborhood?.name.orEmpty(),
                                neighborhoods = neighborhoods,
                            ),
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun upsertAddress(
        addressId: String?,
        type: String,
        title: String,
        country: String,
        city: String,
        district: String,
        neighborhood: String,
        street: String,
        building: String,
        floor: String?,
        door: String?,
        text: String,
        name: String?,
        surname: String?,
        invoiceType: String,
        companyName: String?,
        taxNo: String?,
        taxOffice: String?,
        lat: Double,
        lng: Double,
        eInvoiceTaxPayer: Boolean,
        fromDeliveryInfo: Boolean,
        fromOnline: Boolean,
        formChanged: Boolean,
    ) = viewModelScope.launch {
        upsertAddressUseCase.invoke(
            UpsertRequest(
                addressId = addressId,
                type = type,
                title = title,
                city = city,
                district = district,
                neighborhood = neighborhood,
                street = street,
                building = building,
                floor = floor,
                door = door,
                text = text,
                name = name,
                surname = surname,
                invoiceType = invoiceType,
                companyName = companyName,
                taxNo = taxNo,
                taxOffice = taxOffice,
                latLng = LatLng(
                    lat = lat,
                    lng = lng,
                ),
                isEInvoiceTaxpayer = eInvoiceTaxPayer,
            ),
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    setState {
                        copy(
                            isSaveLoading = false,
                            error = getErrorMessage(result.error),
                        )
                    }
                }
                // A Loading emission raises the flag again. It is only lowered by the Failure or
                // Success branches of this same collection, or by the callbacks they start.
                Result.Loading -> {
                    setState {
                        copy(
                            isSaveLoading = true,
                        )
                    }
                }
                is Result.Success -> {
                    val user = Session.userProfileStateFlow.value
                    var shouldLaunchAlertEvent = false
                    // The profile is touched only for a personal invoice with a signed-in profile.
                    // The alert flag is set when the saved name or surname differs from the
                    // profile. The profile object is then overwritten in place, stored, and pushed
                    // through personaSetRequest.
                    if (result.data.invoiceType.equals("personal", ignoreCase = true) && user != null) {
                        if (user.firstName != result.data.name || user.lastName != result.data.surname) {
                            shouldLaunchAlertEvent = true
                        }
                        user.firstName = result.data.name
                        user.lastName = result.data.surname
                        Session.saveUserProfile(user)
                        personaSetRequest()
                    }

                    // When the save comes from delivery info, the returned address is selected
                    // straight away and the address list is not re-fetched. navigateToEditFlow is
                    // always false here. return@collect only ends handling of this emission; the
                    // collection itself goes on.
                    if (fromDeliveryInfo) {
                        val address = AddressStateSetting(selectedAddress = result.data)
                        saveSelectedAddressUseCase.invoke(address, false)
                        setState {
                            copy(
                                isSaveLoading = false,
                            )
                        }
                        setEffect {
                            SaveContentSucceded(
                                shouldLaunchAlertEvent = shouldLaunchAlertEvent,
                                navigateToEditFlow = false,
                            )
                        }
                        return@collect
                    }
                    shouldWaitForAllAddressesFlow(
                        result = result,
                        onSuccess = {
                            Session.saveAddresses(it)
                            getAddressesUseCase.invoke().collect { addresses ->
                                when (addresses) {
                                    is Result.Failure -> {
                                        // A failed re-fetch after a save stops the loading state.
                                        // No success effect is sent, even though the save itself
                                        // went through.
                                        setState {
                                            copy(
                                                isSaveLoading = false,
                                                error = Text.RawString("getAddress isFailure"),
                                            )
                                        }
                                    }
                                    Result.Loading -> { }
                                    is Result.Success -> {
                                        addresses.data.find {
                                            // The address to reselect is matched by the id the
                                            // server returned for the save, not by the session's
                                            // current selection.
                                            it.selectedAddress?.addressId == result.data.addressId
                                        }?.let {
                                            saveSelectedAddressUseCase.invoke(address = it, shouldSave = false)
                                        }
                                        setEffect {
                                            SaveContentSucceded(
                                                navigateToEditFlow = addressId.isNullOrBlank() || formChanged,
                                                shouldLaunchAlertEvent = shouldLaunchAlertEvent,
                                            )
                                        }

                                        setState {
                                            copy(
                                                isSaveLoading = false,
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        onError = { error ->
                            setState {
                                copy(
                                    isSaveLoading = false,
                                    error = Text.RawString(error.second),
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun upsertNonMemberUserAddress(
        addressId: String?,
        type: String,
        title: String,
        country: String,
        city: String,
        district: String,
        neighborhood: String,
        street: String,
        building: String,
        floor: String?,
        door: String?,
        text: String,
        name: String?,
        surname: String?,
        email: String?,
        invoiceType: String,
        companyName: String?,
        taxNo: String?,
        taxOffice: String?,
        lat: Double,
        lng: Double,
        eInvoiceTaxPayer: Boolean,
        fromDeliveryInfo: Boolean,
        formChanged: Boolean,
    ) = viewModelScope.launch {
        upsertNonMemberAddressUseCase.invoke(
            NonMemberAddress(
                addressId = addressId,
                type = type,
                title = title,
                country = country,
                city = city,
                district = district,
                neighborhood = neighborhood,
                street = street,
                buildingNo = building,
                floor = floor,
                apartmentNo = door,
                description = text,
                name = name,
                surname = surname,
                email = email,
                invoiceInfo = NonMemberInvoiceInfo(
                    invoiceType = invoiceType,
                    companyName = companyName,
                    taxNo = taxNo,
                    taxOffice = taxOffice,
                    isEInvoiceTaxpayer = eInvoiceTaxPayer,
                ),
                location = LatLng(
                    lat = lat,
                    lng = lng,
                ),
            ),
        ).collect { result ->
            when (result) {
                is Result.Failure -> {
                    setState {
                        copy(
                            isSaveLoading = false,
                            error = getErrorMessage(result.error),
                        )
                    }
                }
                Result.Loading -> {
                    setState {
                        copy(
                            isSaveLoading = true,
                        )
                    }
                }
                is Result.Success -> {
                    // The old migrated address is cleared before the saved result is stored as the
                    // new migrated selection without persisting. Non-member saves never re-fetch
                    // the address list.
                    Session.migratedAddress = null
                    saveSelectedAddressUseCase.invoke(
                        address = AddressStateSetting(
                            migratedAddress = result.data,
                        ),
                        shouldSave = false,
                    )
                    setEffect {
                        SaveContentSucceded(
                            navigateToEditFlow = addressId.isNullOrBlank() || formChanged,
                            shouldLaunchAlertEvent = false,
                        )
                    }
                    setState {
                        copy(
                            isSaveLoading = false,
                        )
                    }
                }
            }
        }
    }

    override fun handleEvents(event: AddressDetailEvent) {
        when (event) {
            AddressDetailEvent.BackClicked -> setEffect { AddressDetailEffect.OnBackPressed }
            is AddressDetailEvent.SaveAddressDetailButtonClicked -> {
                // The loading flag is raised and the previous error cleared before the save
                // starts. Each upsert path lowers the flag again on every failure and success
                // branch.
                setState {
                    copy(
                        isSaveLoading = true,
                        error = null,
                    )
                }
                if (Session.isNonMemberUser) {
                    // Without an addressOutput location, lat and lng fall back to 0.0. The
                    // addressId is then null, so the save counts as a new address.
                    // fromDeliveryInfo is always false for non-members, so they never take the
                    // direct-select shortcut.
                    upsertNonMemberUserAddress(
                        addressId = addressOutput?.addressId,
                        type = event.type,
                        title = event.title,
                        country = addressOutput?.country ?: "TR",
                        city = event.city ?: addressOutput?.city.toString(),
                        district = event.district ?: addressOutput?.district.toString(),
                        neighborhood = event.neighborhood ?: addressOutput?.neighborhood.toString(),
                        street = event.street,
                        building = event.building,
                        floor = event.floor,
                        door = event.door,
                        text = event.text,
                        name = event.name,
                        surname = event.surname,
                        email = event.email,
                        invoiceType = event.invoiceType,
                        companyName = event.companyName,
                        taxNo = event.taxNo,
                        taxOffice = event.taxOffice,
                        lat = addressOutput?.location?.lat ?: 0.0,
                        lng = addressOutput?.location?.lng ?: 0.0,
                        eInvoiceTaxPayer = event.eInvoiceTaxPayer,
                        fromDeliveryInfo = false,
                        formChanged = event.formChanged,
                    )
                } else {
                    // Members always drop any leftover migrated address before saving, so it
                    // cannot outlive the member save.
                    if (Session.migratedAddress.isNotNull()) {
                        Session.migratedAddress = null
                    }
                    upsertAddress(
                        addressId = addressOutput?.addressId,
                        type = event.type,
                        title = event.title,
                        country = addressOutput?.country ?: "TR",
                        city = event.city ?: addressOutput?.city.toString(),
                        district = event.district ?: addressOutput?.district.toString(),
                        neighborhood = event.neighborhood ?: addressOutput?.neighborhood.toString(),
                        street = event.street,
                        building = event.building,
                        floor = event.floor,
                        door = event.door,
                        text = event.text,
                        name = event.name,
                        surname = event.surname,
                        invoiceType = event.invoiceType,
                        companyName = event.companyName,
                        taxNo = event.taxNo,
                        taxOffice = event.taxOffice,
                        lat = addressOutput?.location?.lat ?: 0.0,
                        lng = addressOutput?.location?.lng ?: 0.0,
                        eInvoiceTaxPayer = event.eInvoiceTaxPayer,
                        fromDeliveryInfo = event.fromDeliveryInfo,
                        fromOnline = event.fromOnline,
                        formChanged = event.formChanged,
                    )
                }
            }
            AddressDetailEvent.RemoveAddressDetailClicked -> {
                // With no addressOutput, an empty id is sent to the removal use case.
                removeAddress(addressOutput?.addressId ?: "")
            }
            AddressDetailEvent.CheckRemoveAddressDetailClicked -> {
                checkIsLastAddress()
            }
            is AddressDetailEvent.CDNClicked -> {
                // Navigation happens only on every other CDNClicked. When the flag is true the
                // picker opens and the flag drops to false, so the next click only sets it back to
                // true without opening anything. The click after that opens the picker again.
                if (isNavigate) {
                    // The picker receives the live list held by this view model, and findAddress
                    // or reverseGeoCode later clear and refill that same list object.
                    val cdns = when (event.cdnType) {
                        AddressDetailFragment.CDNType.CITY -> cities
                        AddressDetailFragment.CDNType.DISTRICT -> districts
                        AddressDetailFragment.CDNType.NEIGHBORHOOD -> neighborhoods
                    }
                    setEffect {
                        GoToSelectCdn(
                            cdns = cdns,
                            cdnValue = event,
                        )
                    }
                    isNavigate = false
                } else {
                    isNavigate = true
                }
            }
            is AddressDetailEvent.CDNSelected -> {
                // A choice made in the picker re-queries with isFromSpinner true, so the existing
                // lists are kept and only the marked selection is read back.
                findAddress(
                    city = event.city,
                    district = event.district,
                    neighborhood = event.neighborhood,
                    isFromSpinner = true,
                )
            }
        }
    }
}
