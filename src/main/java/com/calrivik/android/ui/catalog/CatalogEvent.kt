/*
 * Events of the catalog screen, where BackClicked is the only one declared.
 */
package com.calrivik.android.ui.catalog

import com.calrivik.android.ui.base.Event

sealed class CatalogEvent : Event {
    data object BackClicked : CatalogEvent()
}
