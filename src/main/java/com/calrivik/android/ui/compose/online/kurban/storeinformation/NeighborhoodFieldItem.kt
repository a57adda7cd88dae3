/*
 * Renders the neighborhood row of the kurban store information list as a clickable field that
 * shows the selected neighborhood from the view state. Tapping it runs a NeighborhoodClickAction
 * wrapped around the event callback, with no ripple.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

class NeighborhoodFieldItem(
    private val state: KurbanStoreInformationScreenViewState,
    private val onNeighborhoodClick: (KurbanStoreInformationScreenEvent) -> Unit,
) {
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope) {
        // Keyed on the callback, so the same action instance survives recompositions until a
        // different callback arrives.
        val onClick = remember(onNeighborhoodClick) { NeighborhoodClickAction(onNeighborhoodClick) }
        KurbanClickableField(
            value = state.selectedNeighborhood,
            label = stringResource(R.string.neighborhood),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickableWithoutRipple(onClick),
        )
    }
}
