/*
 * Watches basket state twice: coupon info changes go to a launched side collector, and every state
 * goes to the main collector.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.databinding.FragmentBasketBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class BasketStateCollector3(
    private val fragment: BasketFragment,
    private val binding: FragmentBasketBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state
            .filter { it.couponInfo != null }
            .map { it.couponInfo }
            .distinctUntilChanged()
            .onEach(CollectCouponInfoSuspend(fragment))
            .catch(CrashlyticsErrorHandler(null)::invoke)
            .launchIn(scope)

        // collect suspends here, so the coupon flow is launched first.
        fragment.viewModel.state.collect(BasketStateCollector(fragment, binding))
    }
}
