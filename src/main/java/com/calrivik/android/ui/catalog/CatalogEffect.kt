/*
 * Effects of the catalog screen, where Back is the only one declared.
 */
package com.calrivik.android.ui.catalog

import com.calrivik.android.ui.base.Effect

sealed class CatalogEffect : Effect {
    data object Back : CatalogEffect()
}
