/*
 * Builds a full-screen filter panel with a header bar and a facet list stacked in a padded column,
 * and an apply button laid over the bottom of the same box. The button reports its measured height
 * into remembered state. The list turns that height into bottom content padding. So the first
 * frame lays out with zero padding, and the padding changes once the button has been measured.
 * Every user action is passed up through callbacks, and the only state the screen holds is the
 * button height.
 */
package com.calrivik.android.ui.compose.online.search.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.pxToDp
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.compose.online.search.filter.components.FilterApplyButton
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBar
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBarState
import com.calrivik.android.ui.compose.online.search.filter.components.FilterList
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Facets, header state, button text and enabled flag all come from the caller. The applyText
 * default can call stringResource because defaults of a composable function are evaluated in
 * composition.
 */
@Composable
fun FilterScreen(
    modifier: Modifier = Modifier,
    onHeaderAction: () -> Unit = {},
    onClearAction: () -> Unit = {},
    onApplyAction: () -> Unit = {},
    onFacetSelected: (Facet) -> Unit = {},
    facets: ImmutableList<Facet> = persistentListOf(),
    headerState: FilterHeaderBarState = FilterHeaderBarState.DETAIL,
    applyText: String = stringResource(R.string.apply),
    applyEnabled: Boolean = true,
) {
    // Pixel height of the apply button, starting at 0 until the button is first positioned.
    // Writing it recomposes the list with new bottom padding.
    var buttonHeightInPx by remember { mutableIntStateOf(0) }

    // A Box is used so the apply button overlaps the column instead of following it. That overlap
    // is why the list needs the measured bottom padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onHeaderAction is passed as both onClose and onBack, so either header control runs
            // the same callback whatever headerState is.
            FilterHeaderBar(
                title = stringResource(R.string.filter),
                state = headerState,
                actionLabel = stringResource(R.string.clear),
                onClose = onHeaderAction,
                onBack = onHeaderAction,
                onAction = onClearAction,
            )

            // Bottom padding keeps the last items visible above the apply button
            FilterList(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = buttonHeightInPx.pxToDp().dp),
                items = facets,
                onFacetClick = { onFacetSelected(it) },
            )
        }

        // The button sits outside the padded Column, so the 16.dp horizontal padding does not
        // apply to it.
        FilterApplyButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // Height is taken from the laid-out size in pixels. Writing an equal int value
                    // does not invalidate the state, so repeated positioning at the same height
                    // does not recompose the list.
                    buttonHeightInPx = it.size.height
                },
            onApplyClick = onApplyAction,
            isEnabled = applyEnabled,
            title = applyText
        )
    }
}

@Preview
@Composable
private fun FilterScreenPreview() {
    // Sample data with one facet fully selected and one partly selected, so the preview shows both
    // selected and unselected fields.
    val facets = persistentListOf(
        Facet(
            name = "Marka",
            data = listOf(
                FacetField(name = "Apple", count = 10, isSelected = true),
                FacetField(name = "Samsung", count = 12, isSelected = true),
                FacetField(name = "Nokia", count = 2, isSelected = true),
                FacetField(name = "Asus", count = 122, isSelected = true),
            )
        ),
        Facet(
            name = "\u0130ndirimli Fiyat",
            data = listOf(
                FacetField(name = "0TL - 100TL", count = 10, isSelected = true),
                FacetField(name = "101TL - 200TL", count = 12, isSelected = false),
            )
        ),
    )
    A101Theme {
        FilterScreen(facets = facets)
    }
}
