/*
 * Backs the address detail screen: each AddressDetailEvent becomes a state change, an effect, or a
 * coroutine in viewModelScope that runs one of the injected use cases. A save copies the form
 * fields from the event and falls back to the loaded addressOutput for the id, country, place
 * names and coordinates. It goes to the non-member or the member upsert depending on Session. The
 * cities, districts and neighborhoods lists and the navigate flag are shared between the picker
 * events: CDNClicked reads them, and CDNSelected reloads them through findAddress. Results are
 * handed to collector and factory classes that receive the view model itself, so they can read and
 * change its public fields.
 */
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
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every dependency except personaSetProfileUseCase is a public val, so code given this view model
 * can reach it; personaSetProfileUseCase is used only by personaSetRequest.
 */
@HiltViewModel
class AddressDetailViewModel @Inject constructor(
    val rioRepository: RioRepository,
    val upsertAddressUseCase: UpsertAddressUseCase,
    val upsertNonMemberAddressUseCase: UpsertNonMemberAddressUseCase,
    val removeAddressUseCase: RemoveAddressUseCase,
    val getAddressesUseCase: GetAddressesUseCase,
    val saveSelectedAddressUseCase: SaveSelectedAddressUseCase,
    val clearSelectedAddressUseCase: ClearSelectedAddressUseCase,
    val reverseGeoCodeUseCase: ReverseGeoCodeUseCase,
    val findAddressUseCase: FindAddressUseCase,
    val isLastAddressUseCase: IsLastAddressUseCase,
    private val personaSetProfileUseCase: PersonaSetProfileUseCase,
) : BaseViewModel<AddressDetailEvent, AddressDetailState, AddressDetailEffect>() {

    /**
     * CDNClicked opens the picker only while this is true; the fragment sets it back to true.
     */
    var navigate = true

    /**
     * Kept up to date from the last-address use case; it decides how removal is offered.
     */
    var isLastAddress = false

    /**
     * The save event replaces this state through SetSaveLoadingStateAction before either upsert
     * starts.
     */
    override fun setInitialState(): AddressDetailState = AddressDetailState(false)

    /**
     * Stays null until something assigns it. While it is null, a save sends a null addressId,
     * country "TR", empty place names where the event has none, and 0.0 for lat and lng. A removal
     * sends an empty id.
     */
    var addressOutput: AddressOutput? = null

    /**
     * These lists are filled by findAddress, and CDNClicked reads them. Before it has succeeded
     * they are empty.
     */
    val cities = arrayListOf<String>()
    val districts = arrayListOf<String>()
    val neighborhoods = arrayListOf<String>()

    var firstCity: String? = null
    var firstDistrict: String? = null
    var firstNeighborhood: String? = null

    /**
     * If the session holds no profile, every field of the rebuilt UserProfile is null and the
     * request is still sent.
     */
    fun personaSetRequest() {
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
        // The empty onEach discards each emitted value, and the empty catch stops an upstream
        // exception from failing the collection. flowOn moves the use case work to IO, and
        // launchIn ties the collection to viewModelScope.
        personaSetProfileUseCase.invoke(request).onEach {
        }.catch {
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    init {
        // Runs once at construction, before any event is handled, and lives as long as
        // viewModelScope.
        viewModelScope.launch { StateCollectorLambda(this@AddressDetailViewModel)(this) }
    }

    /**
     * Loads the city, district and neighbourhood lists for the given names. With skipNavigation
     * the found address is not put into the state.
     */
    @VisibleForTesting
    fun findAddress(
        city: String? = null,
        district: String? = null,
        neighborhood: String? = null,
        skipNavigation: Boolean = false,
    ) = viewModelScope.launch {
        // Null names become empty strings, so findAddress() with no arguments passes three empty
        // strings. Each call launches its own coroutine, and a later call does not cancel an
        // earlier one.
        FindAddressCoroutine(
            this@AddressDetailViewModel,
            city.orEmpty(),
            district.orEmpty(),
            neighborhood.orEmpty(),
            skipNavigation
        )()
    }

    /**
     * Resolves the picked map position to an address, then loads its lists through findAddress.
     */
    @VisibleForTesting
    fun reverseGeoCode(
        lat: Double,
        lng: Double,
    ) = viewModelScope.launch {
        // Like findAddress, each call starts a new coroutine and returns its Job to the caller.
        findAddressCoroutine2(this@AddressDetailViewModel, lat, lng)
    }

    override fun handleEvents(event: AddressDetailEvent) {
        when (event) {
            // Back changes no state and only emits the shared back effect.
            AddressDetailEvent.BackClicked -> setEffect(BackEffectProvider.instance)
            is AddressDetailEvent.SaveAddressDetailButtonClicked -> {
                // The loading state is set before the branch, so member and non-member saves both
                // show it.
                setState(SetSaveLoadingStateAction(this, event))
                // Without an addressOutput location, lat and lng fall back to 0.0. The addressId
                // is then null, so the save counts as a new address.
                if (Session.isNonMemberUser) {
                    // This call differs from the member call below by also sending event.email.
                    // Its results go to UpsertNonMemberAddressStateCollector.
                    viewModelScope.launch {
                        // An event value wins over the loaded address. If event.city is "Izmir"
                        // and addressOutput.city is "Ankara", "Izmir" is sent. If event.city is
                        // null and addressOutput is null, an empty string is sent.
                        upsertNonMemberAddressUseCase(
                            addressId = addressOutput?.addressId,
                            type = event.type,
                            title = event.title,
                            country = addressOutput?.country ?: "TR",
                            city = event.city ?: addressOutput?.city.orEmpty(),
                            district = event.district ?: addressOutput?.district.orEmpty(),
                            neighborhood = event.neighborhood ?: addressOutput?.neighborhood.orEmpty(),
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
                            formChanged = event.formChanged,
                        ).collect(UpsertNonMemberAddressStateCollector(this@AddressDetailViewModel))
                    }
                } else {
                    // Any migrated address in the session is cleared before the member save
                    // starts, so it is gone even if the upsert then fails.
                    if (Session.migratedAddress.isNotNull()) {
                        Session.migratedAddress = null
                    }
                    viewModelScope.launch {
                        // No email is sent here. The collector also receives event.fromOnline and
                        // a fixed false.
                        upsertAddressUseCase(
                            addressId = addressOutput?.addressId,
                            type = event.type,
                            title = event.title,
                            country = addressOutput?.country ?: "TR",
                            city = event.city ?: addressOutput?.city.orEmpty(),
                            district = event.district ?: addressOutput?.district.orEmpty(),
                            neighborhood = event.neighborhood ?: addressOutput?.neighborhood.orEmpty(),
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
                            formChanged = event.formChanged,
                        ).collect(
                            UpsertAddressStateCollector(
                                this@AddressDetailViewModel,
                                event.fromOnline,
                                false
                            )
                        )
                    }
                }
            }
            // Removal starts straight away with the current addressOutput id. The confirmation
            // effect comes from the separate CheckRemoveAddressDetailClicked event.
            AddressDetailEvent.RemoveAddressDetailClicked -> {
                viewModelScope.launch {
                    // The two callbacks do nothing, and the empty collect() only drives the flow,
                    // so any reaction comes from CollectAddressFlow itself.
                    CollectAddressFlow(
                        this@AddressDetailViewModel,
                        addressOutput?.addressId ?: "",
                        {},
                        { _, _ -> }
                    ).collect()
                }
            }
            AddressDetailEvent.CheckRemoveAddressDetailClicked -> {
                // The effect takes isLastAddress as it stands at the moment of the click.
                setEffect(RemoveAddressEffectFactory(isLastAddress))
            }
            is AddressDetailEvent.CDNClicked -> {
                // The picker opens only while navigate is true; it drops to false until the
                // picker's result sets it back.
                if (navigate) {
                    // For example, DISTRICT picks districts. If findAddress has not yet succeeded,
                    // the picker is handed an empty list.
                    val cdns = when (event.cdnType) {
                        AddressDetailFragment.CDNType.CITY -> cities
                        AddressDetailFragment.CDNType.DISTRICT -> districts
                        AddressDetailFragment.CDNType.NEIGHBORHOOD -> neighborhoods
                    }
                    setEffect(GoToSelectCdnEffectFactory(cdns, event))
                    navigate = false
                } else {
                    // A click that arrives while navigate is false opens nothing and only resets
                    // the flag, so the next click opens the picker.
                    navigate = true
                }
            }
            is AddressDetailEvent.CDNSelected -> {
                // A choice made in the picker reloads the lists without putting the found
                // address into the state again.
                findAddress(
                    city = event.city,
                    district = event.district,
                    neighborhood = event.neighborhood,
                    skipNavigation = true,
                )
            }
        }
    }
}
