/*
 * Passes every effect the view model emits to NearByStoreEffectCollector, suspending meanwhile.
 */
package com.calrivik.android.ui.compose.online.nearbystore

suspend fun NearByStoreEffectCollectJob(viewModel: NearByStoreViewModel) {
    viewModel.effect.collect(NearByStoreEffectCollector)
}
