/*
 * Lists the one-off effects of the near-by store screen: going back, showing a throwable, or
 * showing a failure title and message, any of which may be null.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import com.calrivik.android.ui.base.Effect

sealed interface NearByStoreEffect : Effect {
    data object Back : NearByStoreEffect

    data class ShowError(val throwable: Throwable?) : NearByStoreEffect

    data class ShowFail(
        val title: String?,
        val message: String?,
    ) : NearByStoreEffect
}
