/*
 * Turns one-off view model effects into fragment actions: going back, error and info dialogs, map
 * setup, opening the note screen, and opening a live support URL. Any other effect is ignored.
 */
package com.calrivik.android.ui.ordertracking

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.openUrl
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val fragment: OrderTrackingFragment
) : FlowCollector<OrderTrackingEffect> {
    override suspend fun emit(effect: OrderTrackingEffect) {
        when (effect) {
            // Going back is posted through handler with a delay of 100 instead of popping at once.
            OrderTrackingEffect.GoToBack -> handler(100) { fragment.popBack() }
            is OrderTrackingEffect.ShowError -> fragment.handleError(effect.throwable)
            is OrderTrackingEffect.ShowFail -> fragment.showInfo(
                title = effect.title,
                desc = effect.message,
                cancellable = true,
            )
            is OrderTrackingEffect.InitMap -> fragment.initMap(effect.lat, effect.lng)
            is OrderTrackingEffect.GoToNote -> {
                // The listener is registered before navigating. A note returned under "NOTE_PAGE"
                // then reaches NoteResultListener, which sends it back to the view model as an
                // AddedNote event.
                fragment.setFragmentResultListener("NOTE_PAGE", NoteResultListener(fragment))
                fragment.findNavController().navigate(
                    OrderTrackingFragmentDirections.orderTrackingToNote(
                        null
                    )
                )
            }
            is OrderTrackingEffect.GoToLiveSupport -> fragment.requireContext()
                .openUrl(effect.liveSupportUrl)

            else -> {}
        }
    }
}
