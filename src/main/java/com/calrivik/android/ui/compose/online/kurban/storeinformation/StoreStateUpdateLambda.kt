/*
 * Collects shared lambdas for the store information screen: no-op handlers, builders for nullable
 * string navigation arguments, and reducers. Each reducer returns a copy of the view state with
 * the loading flag or the bottom-sheet flags changed, and copy keeps every field the reducer
 * doesn't name.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Ignores any event; the preview passes it as the screen's event handler.
 */
internal val EVENT_NO_OP = { _: KurbanStoreInformationScreenEvent -> }

internal val STRING_NO_OP = { _: String -> }

/**
 * All five builders declare the same kind of argument: a string that may be absent.
 */
internal val NAV_ARG_BUILDER_1: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

internal val NAV_ARG_BUILDER_2: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

internal val NAV_ARG_BUILDER_3: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

internal val NAV_ARG_BUILDER_4: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

internal val NAV_ARG_BUILDER_5: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

/**
 * Closes the city, neighborhood and district sheets together and leaves loading untouched.
 */
internal val RESET_STATE: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    {
        copy(
            isShowCityBottomSheet = false,
            isShowNeighborhoodBottomSheet = false,
            isShowDistrictBottomSheet = false
        )
    }

/**
 * This reducer, SHOW_PROGRESS and SET_LOADING all set loading to true, while the four hide, clear
 * and reset reducers below all set it to false.
 */
internal val SHOW_LOADING: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(loading = true) }

internal val HIDE_LOADING: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(loading = false) }

internal val SHOW_PROGRESS: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(loading = true) }

internal val HIDE_PROGRESS: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(loading = false) }

internal val SET_LOADING: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(loading = true) }

internal val CLEAR_LOADING: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(loading = false) }

internal val RESET_LOADING: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(loading = false) }

/**
 * Each show reducer opens one sheet and leaves the others as they were, so several sheets can be
 * true at once until RESET_STATE runs.
 */
internal val SHOW_CITY_BOTTOM_SHEET: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(isShowCityBottomSheet = true) }

internal val SHOW_DISTRICT_BOTTOM_SHEET: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(isShowDistrictBottomSheet = true) }

internal val SHOW_NEIGHBORHOOD_BOTTOM_SHEET: KurbanStoreInformationScreenViewState.() -> KurbanStoreInformationScreenViewState =
    { copy(isShowNeighborhoodBottomSheet = true) }
