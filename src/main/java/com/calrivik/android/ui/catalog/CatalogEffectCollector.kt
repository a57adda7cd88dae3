/*
 * Handles effects collected from the catalog view model. On Back it first calls the fragment's
 * onBackClicked, then posts a CATALOG_BACK fragment result with status true. Any other effect does
 * nothing.
 */
package com.calrivik.android.ui.catalog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector

class CatalogEffectCollector(
    private val fragment: CatalogFragment
) : FlowCollector<CatalogEffect> {

    override suspend fun emit(value: CatalogEffect) {
        if (value == CatalogEffect.Back) {
            fragment.onBackClicked()
            fragment.setFragmentResult(
                "CATALOG_BACK",
                bundleOf("CATALOG_BACK_STATUS" to true)
            )
        }
    }
}
