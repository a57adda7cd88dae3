/*
 * Immutable screen state for help and support: the category tabs with the selected one, every
 * question across categories, the subset currently shown, and a loading flag.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SSSItem
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.adapter.SearchItem

data class HelpAndSupportUIState(
    val loading: Boolean = false,
    val selectedSearchItem: SearchItem? = null,
    val searchItems: List<SearchItem> = emptyList(),
    val visibleSSSItems: List<SSSItem> = emptyList(),
    val allSSSItems: List<SSSItem> = emptyList(),
) : UIState
