/*
 * Routes each result of the address lookup to the view model. Success applies the new address
 * lists and, when city, district and township are all known, starts geocoding of the joined
 * address. Error emits a show-error effect and then hides loading. Fail stores the failure message
 * through FindAddressFailReducer.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl

internal class FindAddressStateHandler(
    private val viewModel: KurbanStoreInformationViewModel,
    private val city: String?,
    private val district: String?,
    private val township: String?,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(addressState: FindAddressUseCaseImpl.FindAddressState) {
        when (addressState) {
            is FindAddressUseCaseImpl.FindAddressState.Success -> {
                // The district is passed so the reducer can pick that district's neighborhoods out
                // of the result.
                viewModel.setState(SuccessStateReducer(addressState, district))
                // Geocode only once the full address is known
                if (city != null && district != null && township != null) {
                    // With city A, district B and township C the query is "A, B, C"; forceRefresh
                    // is passed through unchanged.
                    viewModel.getGeoCode("$city, $district, $township", forceRefresh)
                }
            }
            is FindAddressUseCaseImpl.FindAddressState.Error -> {
                viewModel.setEffect(ShowErrorEffect(addressState))
                viewModel.setState(HIDE_LOADING)
            }
            is FindAddressUseCaseImpl.FindAddressState.Fail -> {
                viewModel.setState(FindAddressFailReducer(addressState))
            }
        }
    }
}
