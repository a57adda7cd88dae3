package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import com.calrivik.android.ui.compose.online.kurban.storeinformation.selected_city
import com.calrivik.android.ui.compose.online.kurban.storeinformation.selected_district
import com.calrivik.android.ui.compose.online.kurban.storeinformation.selected_neighborhood
import com.calrivik.android.ui.compose.online.kurban.storeinformation.selected_store_id
import com.calrivik.android.ui.compose.online.kurban.storeinformation.selected_store_name

/**
 * Returns the chosen store to the checkout below: the five values go onto the previous entry,
 * where the checkout route reads them once, and this screen is popped.
 */
class KurbanStoreSelectionResult(
    private val navController: NavHostController,
) : (String, String, String, String, String) -> Unit {
    override fun invoke(
        storeName: String,
        storeId: String,
        city: String,
        district: String,
        neighborhood: String,
    ) {
        navController.previousBackStackEntry?.savedStateHandle?.let {
            it[selected_store_name] = storeName
            it[selected_store_id] = storeId
            it[selected_city] = city
            it[selected_district] = district
            it[selected_neighborhood] = neighborhood
        }
        navController.popBackStack()
    }
}
