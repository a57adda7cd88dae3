/*
 * Adapts a dashboard event handler into a function of Channel, wrapping each channel in an
 * OnChannelClick event before forwarding it.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.Channel
import kotlin.jvm.functions.Function1

class DashboardChannelClickLambda(
    @JvmField val onClick: (DashboardEvent) -> Unit
) : Function1<Channel, Unit> {
    override fun invoke(channel: Channel) {
        onClick(DashboardEvent.OnChannelClick(channel))
    }
}
