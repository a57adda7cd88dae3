/*
 * Shows which values of a facet are selected. The input is filtered to entries whose isSelected is
 * true. Exactly one match is drawn as blue 12sp text, and any other count is handed to a LazyRow.
 * A null or empty input list draws nothing.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.checkout.MultiCaseActionLambda
import kotlinx.collections.immutable.ImmutableList

/**
 * Selected facet values: a single selected name is shown as text, otherwise the values go into a LazyRow.
 */
internal class SelectedFacetsRow(private val selectedFacets: ImmutableList<FacetField>?) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val facets = selectedFacets
        // Only the input list is checked here; if it has entries but none are selected, the size
        // below is 0 and the LazyRow branch still runs.
        if (facets != null && !facets.isEmpty()) {
            val selectedValues = facets.filter { it.isSelected }
            // rememberUpdatedState keeps one State across recompositions and refreshes its value
            // each time, so the remembered row content reads the latest selection without being
            // recreated.
            val selectedState = rememberUpdatedState(selectedValues)
            // Example: three facets with one selected give size 1 and plain text, while two
            // selected give size 2 and the row.
            if (selectedState.value.size == 1) {
                A101Text(
                    text = selectedState.value.firstOrNull()?.name.orEmpty(),
                    color = colorResource(id = R.color.blue),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    ),
                )
            } else {
                // The full facets list is passed alongside the state holding the filtered
                // selection.
                val rowContent = remember(selectedState, facets) { MultiCaseActionLambda(24, selectedState, facets) }
                LazyRow(content = rowContent)
            }
        }
    }
}
