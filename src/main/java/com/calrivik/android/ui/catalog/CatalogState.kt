/*
 * Catalog screen state. A Loading state may carry a category id whose tab gets selected.
 */
package com.calrivik.android.ui.catalog

import com.calrivik.android.ui.base.State

sealed class CatalogState : State {
    class Loading(
        val isVisible: Boolean = false, val categoryId: String? = null
    ) : CatalogState()
}
