/*
 * Forwards search products through onResults. While pendingSearch is false, nothing is reported;
 * the call only sets it, so delivery starts on the next call. The first delivery applies the size
 * filter and marks resultsDelivered; later calls forward the full list.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.calrivik.android.data.remote.model.output.DashboardSearchProduct

internal suspend fun ResultsDeliveryEffect(
    onResults: (a101Products: List<DashboardSearchProduct>) -> Unit,
    pendingSearch: MutableState<Boolean>,
    resultsDelivered: MutableState<Boolean>,
    products: State<List<DashboardSearchProduct>>,
) {
    if (pendingSearch.value && !resultsDelivered.value) {
        // 9'dan fazla ürün varsa son ürüne eşit olanlar çıkarılarak bildirilir.
        val toReport = if (products.value.size > 9) {
            // Drops every element equal to the last one, not only the last. For example, 10 items
            // where two equal the last yield 8.
            products.value.filter { it != products.value[products.value.lastIndex] }
        } else {
            products.value
        }
        onResults(toReport)

        resultsDelivered.value = true
    } else if (pendingSearch.value) {
        onResults(products.value)
    }

    pendingSearch.value = true
}
