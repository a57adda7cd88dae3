/*
 * Reacts to each one-shot effect from the order rating view model by navigating or showing a
 * dialog. GoToBack leaves the page directly. A failure shows a cancellable dialog that goes back
 * on confirm or dismiss. Success shows a non-cancellable dialog whose two buttons both send Back
 * to the view model and post a fragment result under ORDER_RATE_PAGE: one carries the rate and the
 * other asks for live support.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(private val fragment: OrderRateFragment) : FlowCollector<OrderRateEffect> {
    override suspend fun emit(effect: OrderRateEffect) {
        if (effect == OrderRateEffect.GoToBack) {
            fragment.navigateUp()
        } else if (effect is OrderRateEffect.ShowError) {
            // The lambda passed here navigates up, and when it runs is decided by handleError.
            fragment.handleError(effect.throwable) {
                fragment.navigateUp()
            }
        } else if (effect is OrderRateEffect.ShowFail) {
            effect.run {
                fragment.showInfo(
                    title = title,
                    desc = message,
                    cancellable = true,
                    positiveCallback = {
                        fragment.navigateUp()
                    },
                    dismissCallback = {
                        fragment.navigateUp()
                    })
            }
        } else if (effect is OrderRateEffect.ShowSuccess) {
            // The labels are resolved before the dialog is built, with OK as the positive button
            // and live support as the negative one.
            val liveSupport = fragment.resString(R.string.live_support)
            val ok = fragment.resString(R.string.ok_capital)
            effect.run {
                fragment.showInfo(
                    iconId = R.drawable.ic_success, title = title, desc = message,
                    btnPositive = ok, btnNegative = liveSupport,
                    btnNegativeIcon = R.drawable.ic_24_support, cancellable = false,
                    positiveCallback = {
                        // Ratings above 3 enable the in-app rating prompt
                        if ((fragment.viewModel.state.value.rate ?: 0) > 3) {
                            // A null rate counts as 0, so a rate of 4 sets the flag while 3 or
                            // null does not.
                            Session.showInAppRate = true
                        }
                        fragment.viewModel.setEvent(OrderRateEvent.Back)
                        fragment.setFragmentResult(
                            "ORDER_RATE_PAGE", bundleOf(
                                Pair("REQUEST_ORDER", true),
                                Pair("REQUEST_ORDER_RATE", fragment.viewModel.state.value.rate)
                            )
                        )
                    },
                    negativeCallback = {
                        fragment.firebaseAnalyticsHelper.setEvent("live_support")
                        fragment.viewModel.setEvent(OrderRateEvent.Back)
                        fragment.setFragmentResult(
                            "ORDER_RATE_PAGE", bundleOf(
                                Pair("LIVE_SUPPORT", true)
                            )
                        )
                    })
            }
        }
    }
}
