package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Stable

// MARK: Collection List
@Stable
data class CollectionList(
    val items: List<CollectionItem>
) : List<CollectionItem> by items
