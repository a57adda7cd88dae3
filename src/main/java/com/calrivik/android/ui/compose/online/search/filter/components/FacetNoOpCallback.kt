/*
 * Provides one shared, stateless (Facet) -> Unit handler that ignores every facet it receives.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import com.calrivik.android.data.remote.model.output.superapp.Facet

/**
 * No-op facet callback.
 */
internal object FacetNoOpCallback : (Facet) -> Unit {
    override fun invoke(facet: Facet) {}
}
