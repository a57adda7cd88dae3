package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCaseImpl
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Replaces the address lists from a successful lookup and clears the store
 * selection, so no earlier store choice carries over to the new address.
 */
internal class SuccessStateReducer(
    private val success: FindAddressUseCaseImpl.FindAddressState.Success,
    private val districtName: String?,
) : (KurbanStoreInformationScreenViewState) -> KurbanStoreInformationScreenViewState {
    /**
     * A null city or district list gives an empty list. Neighborhoods come only from the district
     * whose name equals districtName, and are empty when nothing matches.
     */
    override fun invoke(
        state: KurbanStoreInformationScreenViewState,
    ) = state.copy(
        loading = false,
        selectedStoreName = "",
        selectedStoreId = "",
        cityList = success.findAddressOutput.cities.orEmpty().toImmutableList(),
        districtList = success.findAddressOutput.districts
            ?.map { it.name.orEmpty() }
            ?.toImmutableList()
            ?: persistentListOf(),
        neighborhoodList = success.findAddressOutput.districts
            ?.firstOrNull { it.name == districtName }
            ?.neighborhoods
            ?.filterNotNull()
            .orEmpty()
            .toImmutableList(),
    )
}
