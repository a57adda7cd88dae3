/*
 * Navigation destination body for online checkout. On each composition it takes results that other
 * screens left in the back stack entry's saved state. It then renders OnlineCheckoutRoute with
 * them and the seven navigation callbacks it was built with. Every key is read and then removed,
 * so a value reaches only the first composition that sees it.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class OnlineCheckoutRouteComposable(
    private val navigateBack: () -> Unit,
    private val navigateToOrderSummary: (String) -> Unit,
    private val navigateToMasterPass3D: () -> Unit,
    private val navigateToInAppBrowser: (title: String, type: String, paymentOption: String?, invoiceAddressId: String?) -> Unit,
    private val navigateToAddNewAddress: () -> Unit,
    private val navigateToInsurance: (tckn: String, birthDate: String, taxNo: String) -> Unit,
    private val navigateToKurbanStoreInformation: (String, String, String, String, String) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each result passed back to this destination is read once and then cleared
        val token: String? = entry.savedStateHandle.get<String>("token")
        // Because of this removal, a later recomposition passes null for token instead of
        // repeating the value.
        entry.savedStateHandle.remove<String>("token")
        // The MasterPass 3D error title and description use separate keys, so either can be null
        // independently.
        val errorTitle: String? = entry.savedStateHandle.get<String>("MASTERPASS_3D_ERROR_TITLE")
        entry.savedStateHandle.remove<String>("MASTERPASS_3D_ERROR_TITLE")
        val errorDesc: String? = entry.savedStateHandle.get<String>("MASTERPASS_3D_ERROR_DESC")
        entry.savedStateHandle.remove<String>("MASTERPASS_3D_ERROR_DESC")
        // The five store and location values are cleared one by one, so any subset of them may be
        // null.
        val selectedStore: String? = entry.savedStateHandle.get<String>("selected_store")
        entry.savedStateHandle.remove<String>("selected_store")
        val selectedStoreId: String? = entry.savedStateHandle.get<String>("selected_store_id")
        entry.savedStateHandle.remove<String>("selected_store_id")
        val selectedCity: String? = entry.savedStateHandle.get<String>("selected_city")
        entry.savedStateHandle.remove<String>("selected_city")
        val selectedDistrict: String? = entry.savedStateHandle.get<String>("selected_district")
        entry.savedStateHandle.remove<String>("selected_district")
        val selectedNeighborhood: String? = entry.savedStateHandle.get<String>("selected_neighborhood")
        entry.savedStateHandle.remove<String>("selected_neighborhood")
        // Arguments are positional and mostly Strings: the errors come before token, then the
        // store fields, then the callbacks. Swapping two of them would still compile but mix up
        // the values.
        OnlineCheckoutRoute(
            errorTitle,
            errorDesc,
            token,
            selectedStore,
            selectedStoreId,
            selectedCity,
            selectedDistrict,
            selectedNeighborhood,
            navigateBack,
            navigateToOrderSummary,
            navigateToMasterPass3D,
            navigateToInAppBrowser,
            navigateToAddNewAddress,
            navigateToInsurance,
            navigateToKurbanStoreInformation
        )
    }
}
