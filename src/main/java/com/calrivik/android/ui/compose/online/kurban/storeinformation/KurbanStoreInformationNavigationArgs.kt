/*
 * Holds the five store selections carried to the store information screen, each nullable because
 * the route may arrive without its query. The SavedStateHandle constructor reads them by the *_arg
 * keys registered in the navigation graph and runs each one through Uri.decode.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class KurbanStoreInformationNavigationArgs(
    val selectedStoreNameArg: String?,
    val selectedStoreIdArg: String?,
    val selectedCityArg: String?,
    val selectedDistrictArg: String?,
    val selectedNeighborhoodArg: String?
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        selectedStoreNameArg = Uri.decode(savedStateHandle.get<String?>(selected_store_name_arg)),
        selectedStoreIdArg = Uri.decode(savedStateHandle.get<String?>(selected_store_id_arg)),
        selectedCityArg = Uri.decode(savedStateHandle.get<String?>(selected_city_arg)),
        selectedDistrictArg = Uri.decode(savedStateHandle.get<String?>(selected_district_arg)),
        selectedNeighborhoodArg = Uri.decode(savedStateHandle.get<String?>(selected_neighborhood_arg))
    )
}
