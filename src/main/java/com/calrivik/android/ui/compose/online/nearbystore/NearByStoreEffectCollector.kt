/*
 * Singleton collector for the screen's effect flow; each emitted value is matched against Back,
 * ShowFail and ShowError.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import kotlinx.coroutines.flow.FlowCollector

object NearByStoreEffectCollector : FlowCollector<NearByStoreEffect> {
    override suspend fun emit(value: NearByStoreEffect) {
        when (value) {
            NearByStoreEffect.Back -> {}
            is NearByStoreEffect.ShowFail -> {}
            is NearByStoreEffect.ShowError -> {}
        }
    }
}
