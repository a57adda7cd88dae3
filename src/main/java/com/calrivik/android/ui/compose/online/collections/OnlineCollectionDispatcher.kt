/*
 * Gathers the small function objects that the collection screen hands to Compose and Navigation:
 * event sinks that do nothing, state reducers, grid span providers, and deep-link and argument
 * builders. Each reducer copies the view state with only a few fields changed and leaves the rest
 * as they were.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates

import kotlinx.collections.immutable.persistentListOf

/**
 * Drops every event, so the screen can be built without a view model, as the preview does.
 */
internal object OnlineCollectionDispatcher : (OnlineCollectionEvent) -> Unit {
    override fun invoke(p1: OnlineCollectionEvent) {}
}
internal object AddToBasketDispatcher : (AddToBasketEvent) -> Unit {
    override fun invoke(p1: AddToBasketEvent) {}
}
//State reducers
internal object ContentListClearUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            contentList = persistentListOf()
        )
    }
}

/**
 * Changes only loadingState; paging has its own isPagingLoading flag, which FilterResetUpdater
 * sets.
 */
internal object LoadingStartUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            loadingState = true
        )
    }
}

internal object LoadingEndUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            loadingState = false
        )
    }
}

internal object AboutPageOpenUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            isAboutPageOpened = true
        )
    }
}

/**
 * Toggles isFilterOpened, which is separate from isFilterSortSheetOpened; the sheet updaters below
 * do not touch it.
 */
internal object FilterCloseUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            isFilterOpened = false
        )
    }
}

internal object FilterOpenUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            isFilterOpened = true
        )
    }
}

/**
 * Switches the sheet to filter mode without opening it, unlike FilterSheetOpenUpdater, which does
 * both.
 */
internal object FilterSortStateUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            filterAndSortState = OnlineFilterAndSortStates.FILTER
        )
    }
}

/**
 * Closes the about page and the filter-sort sheet together but leaves isFilterOpened as it was.
 */
internal object SheetsCloseUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            isAboutPageOpened = false,
            isFilterSortSheetOpened = false
        )
    }
}

/**
 * Unlike ClearStateUpdater, this keeps filterList, appliedFilters and the checked ids, dropping
 * only the content and the applied flag.
 */
internal object FilterResetUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            contentList = persistentListOf(),
            isAppliedFilter = false,
            isPagingLoading = true
        )
    }
}

/**
 * Clears the selected card together with the flag, so a closed card keeps no selection.
 */
internal object FeaturedCardCloseUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            selectedFeaturedCard = null,
            isFeaturedCardOpened = false
        )
    }
}

/**
 * With a filter applied, isInitialFilterOpen becomes false; with none applied, it becomes true.
 */
internal object FilterSheetOpenUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        return state.copy(
            isFilterSortSheetOpened = true,
            filterAndSortState = OnlineFilterAndSortStates.FILTER,
            isInitialFilterOpen = !state.isAppliedFilter
        )
    }
}

// Grid utilities
internal object FullWidthSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * A span of 3 cells fills the row only when the grid has three columns.
     */
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}

internal object FullWidthBannerSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}

internal object FullWidthHeaderSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}

internal object FullWidthFooterSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(3)
    }
}

/**
 * The id and collectionData values in the link fill the collection_id and collection_data
 * placeholders.
 */
object DeepLinkAppleDsl : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(p1: NavDeepLinkDslBuilder) {
        p1.uriPattern =
            "a101://redirect?pageName=COLLECTIONS&id={collection_id}&collectionData={collection_data}"
    }
}

/**
 * The string argument is nullable, so a link without this value passes null.
 */
internal object CollectionIdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
        p1.nullable = true
    }
}

internal object CollectionDataArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
        p1.nullable = true
    }
}
