/*
 * Sealed set of one-off outcomes for the store information screen, so a `when` over them can be
 * exhaustive: an error, a failure, going back, or going to checkout.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.ui.base.Effect

sealed interface KurbanStoreInformationScreenEffect : Effect {
    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean) : KurbanStoreInformationScreenEffect
    data class ShowFail(
        val title: String?,
        val message: String?,
        val shouldBack: Boolean
    ) : KurbanStoreInformationScreenEffect
    data object Back : KurbanStoreInformationScreenEffect

    /**
     * Carries the chosen store as both name and id, plus all three non-null address levels.
     */
    data class NavigateToOnlineCheckout(
        val selectedStoreName: String,
        val selectedStoreId: String,
        val selectedCity: String,
        val selectedDistrict: String,
        val selectedNeighborhood: String
    ) : KurbanStoreInformationScreenEffect
}
