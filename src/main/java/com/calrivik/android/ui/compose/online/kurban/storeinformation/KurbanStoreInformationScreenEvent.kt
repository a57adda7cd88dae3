/*
 * Sealed set of user actions on the store information screen, so a `when` over them can be
 * exhaustive: opening a city, district or neighborhood picker, choosing a value, choosing a store,
 * dismissing the sheet, saving, or going back.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.ui.base.Event

sealed interface KurbanStoreInformationScreenEvent : Event {
    data object OnBottomSheetDismiss : KurbanStoreInformationScreenEvent
    data object OnCityClicked : KurbanStoreInformationScreenEvent
    data object OnDistrictClicked : KurbanStoreInformationScreenEvent
    data object OnNeighborhoodClicked : KurbanStoreInformationScreenEvent
    data class OnSelectedCity(val city: String): KurbanStoreInformationScreenEvent
    data class OnSelectedDistrict(val district: String): KurbanStoreInformationScreenEvent
    data class OnSelectedNeighborhood(val neighborhood: String): KurbanStoreInformationScreenEvent
    /**
     * Gives the store's name and id together, the same pair that the checkout effect carries.
     */
    data class OnSelectedStore(val name: String, val id: String): KurbanStoreInformationScreenEvent
    data object OnSaveButtonClicked : KurbanStoreInformationScreenEvent
    data object Back : KurbanStoreInformationScreenEvent
}
