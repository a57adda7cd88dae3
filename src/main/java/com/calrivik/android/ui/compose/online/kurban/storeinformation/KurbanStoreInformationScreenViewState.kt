/*
 * Immutable state of the store picker screen: the three bottom-sheet flags, the city, district and
 * neighborhood chain, the chosen store and the option lists. Every change goes through copy. An
 * empty string means nothing is picked, and each list starts as null.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList

data class KurbanStoreInformationScreenViewState(
    val loading: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val isShowCityBottomSheet: Boolean = false,
    val isShowNeighborhoodBottomSheet: Boolean = false,
    val isShowDistrictBottomSheet: Boolean = false,
    val selectedCity: String = "",
    val selectedDistrict: String = "",
    val selectedNeighborhood: String = "",
    val selectedStoreName: String = "",
    val selectedStoreId: String = "",
    val storeList: ImmutableList<Store>? = null,
    val cityList: ImmutableList<String>? = null,
    val districtList: ImmutableList<String>? = null,
    val neighborhoodList: ImmutableList<String>? = null
) : State {
    /**
     * Computed on each read and never stored, so copy cannot carry a stale value; for example,
     * name "12 Merkez" with id "" gives false.
     */
    val isButtonEnabled: Boolean
        get() = selectedStoreName.isNotEmpty() && selectedStoreId.isNotEmpty()
}
