/*
 * Inflates the catalog fragment's view binding through the generated
 * FragmentCatalogBinding.inflate. It is exposed as a three-argument function with one shared
 * stateless instance.
 */
package com.calrivik.android.ui.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentCatalogBinding

class CatalogBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCatalogBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentCatalogBinding =
        FragmentCatalogBinding.inflate(inflater, container, attach)

    companion object {
        val instance = CatalogBindingInflater()
    }
}
