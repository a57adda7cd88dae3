/*
 * Shows the state's insurance offers as a list item and routes both checkbox changes and info
 * clicks through handlers built on the same callback.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.ui.compose.online.product.tabs.component.InsuranceDeals

import kotlinx.collections.immutable.toPersistentList

class InsuranceDealsItem(
    private val state: OnlineProductDetailViewState,
    private val onInsuranceAction: (HashMap<String, Any>) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(Modifier.height(8.dp))
        // insuranceOffers must be non-null here, because the !! throws otherwise, after the spacer
        // has already been emitted.
        val list = state.insuranceOffers!!.toPersistentList()
        // Handlers are remembered per callback, so recompositions reuse the same instances until
        // onInsuranceAction changes.
        val checkHandler = remember(onInsuranceAction) { InsuranceCheckedHandler(onInsuranceAction) }
        val clickHandler = remember(onInsuranceAction) { InsuranceInfoClickHandler(onInsuranceAction) }
        InsuranceDeals(
            list = list,
            checkHandler = checkHandler,
            clickHandler = clickHandler
        )
    }
}
