/*
 * Supplies a do-nothing Channel callback, shared through the single companion instance instead of
 * a new object per use.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.Channel

class ChannelNoOpLambda : (Channel) -> Unit {
    override fun invoke(channel: Channel) {}

    companion object {
        val instance = ChannelNoOpLambda()
    }
}
