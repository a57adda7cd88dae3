package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.superapp.Facet

/** Emits the facet-detail navigation event when a facet row is tapped. */
class FacetClickAction(
    /** Invoked with the navigation event for the tapped facet. */
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) {
    /**
     * Wraps the tapped facet in OnNavigateToFilterDetailClick and sends one event per call.
     */
    operator fun invoke(facet: Facet) {
        onEvent(
            OnlineCollectionEvent.OnNavigateToFilterDetailClick(
                facet = facet,
            ),
        )
    }
}
