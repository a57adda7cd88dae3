/*
 * Every List call is delegated to items, and @Stable lets Compose treat the wrapper as stable.
 */
package com.calrivik.android.ui.compose.online

import androidx.compose.runtime.Stable

@Stable
data class ServiceSelectionList(val items: List<ServiceSelection>) :
    List<ServiceSelection> by items
