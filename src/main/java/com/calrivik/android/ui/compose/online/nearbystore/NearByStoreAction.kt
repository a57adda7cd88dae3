package com.calrivik.android.ui.compose.online.nearbystore

import androidx.navigation.NavDeepLinkDslBuilder

import com.calrivik.android.data.remote.model.output.superapp.ItemsGetListStores

/**
 * Shared callbacks and state reducers of the nearby store feature.
 */
object NearByStoreAction {
    val onEventNoOp: (NearByStoreEvent) -> Unit = {}

    val onStoreSelectNoOp: (ItemsGetListStores) -> Unit = {}

    /**
     * The nearest-stores destination is reached through this URI pattern, including its pageName
     * query value.
     */
    val nearestStoresDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
        uriPattern = "storeapp://redirect?pageName=NEAREST_STORES"
    }

    val onBooleanNoOp: (Boolean) -> Unit = {}

    /**
     * This clears only isLoading. isPopUpLoading and the store list are left unchanged.
     */
    val stopLoading: NearByStoreViewState.() -> NearByStoreViewState = {
        copy(isLoading = false)
    }

    // Shows the pop-up loading and clears the listed stores
    val startPopUpLoading: NearByStoreViewState.() -> NearByStoreViewState = {
        copy(isPopUpLoading = true, nearByStoreList = emptyList())
    }
}
